// Stand-in for material3's Typography under the name O.z2: the concrete Typography stand-in (so also
// O.Typography and material.Typography). Its R8 field letters follow Typography's constructor order
// (f = headlineSmall, j = bodyLarge, k = bodyMedium).
package O;

import text.TextStyle;

public final class z2 extends Typography {
    private static z2 last;

    public final TextStyle f;
    public final TextStyle j;
    public final TextStyle k;

    private z2(androidx.compose.material3.Typography real) {
        super(real);
        f = headlineSmall;
        j = bodyLarge;
        k = bodyMedium;
    }

    /** The stand-in of a real Typography (the last one is reused while the typography stays the same). */
    public static synchronized z2 of(Object real) {
        if (last == null || last.real != real) last = new z2((androidx.compose.material3.Typography) real);
        return last;
    }
}
