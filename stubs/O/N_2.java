// Stand-in for material3's ColorScheme under the name O.N_2: the concrete ColorScheme stand-in, and so every
// ColorScheme name at once (O.ThemeColors, material.ThemeColors, app.material.ThemeColors). Its R8 field letters
// follow the order of ColorScheme's constructor (a = primary, f = secondary, n = background, q = onSurface,
// r = surfaceVariant, s = onSurfaceVariant, A = outline).
package O;

import androidx.compose.material3.ColorScheme;

public final class N_2 extends ThemeColors {
    private static N_2 last;

    public final long a;
    public final long f;
    public final long n;
    public final long q;
    public final long r;
    public final long s;
    public final long A;

    private N_2(ColorScheme real) {
        super(real);
        a = primary;
        f = color("Secondary");
        n = color("Background");
        q = onSurface;
        r = surfaceVariant;
        s = onSurfaceVariant;
        A = color("Outline");
    }

    /** The stand-in of a real ColorScheme (the last one is reused while the scheme stays the same). */
    public static synchronized N_2 of(Object real) {
        if (last == null || last.real != real) last = new N_2((ColorScheme) real);
        return last;
    }
}
