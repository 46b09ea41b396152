// Stand-in for material3's ColorScheme under the name app.material.ThemeColors: the base of the ColorScheme
// stand-ins (material.ThemeColors, O.ThemeColors, O.N_2). Holds the real ColorScheme, so it can be handed back to
// real Compose, and copies the colours the code reads as long fields (Color's packed value).
package app.material;

import androidx.compose.material3.ColorScheme;
import compose.Bridge;
import java.lang.invoke.MethodHandle;
import java.util.HashMap;
import java.util.Map;

public class ThemeColors extends Bridge.Wrapper {
    private static final Map<String, MethodHandle> GETTERS = new HashMap<>();

    /** onSurface, the text colour. */
    public final long textColor;

    protected ThemeColors(ColorScheme real) {
        super(real);
        textColor = color("OnSurface");
    }

    /** The colour of the real scheme named name (e.g. "OnSurface" for getOnSurface-0d7_KjU). */
    protected final long color(String name) {
        MethodHandle getter;
        synchronized (GETTERS) {
            getter = GETTERS.computeIfAbsent(name, n -> Bridge.method(ColorScheme.class, "get" + n + "-0d7_KjU", 0));
        }
        return (Long) Bridge.call(getter, real);
    }
}
