// Stand-in for material3's Surface (SurfaceKt.Surface-T9BRK9s) under the name O.k2_2.a: shape, border and content
// are unwrapped (the content becomes a real composable lambda); mask is the real $default mask; $changed is 0.
package O;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class k2_2 {
    private static final MethodHandle SURFACE = Bridge.method(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s", 11);

    private k2_2() {}

    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int mask) {
        Bridge.call(SURFACE, d0.p_2.real(modifier), Bridge.real(shape), color, contentColor, tonalElevation, shadowElevation,
                Bridge.real(border), Bridge.content(content), Bridge.composer(composer), 0, mask);
    }
}
