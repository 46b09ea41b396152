// Stand-in for Compose graphics top-level functions under the name k0.E_2 (R8-merged): ColorKt.Color(Long) (d),
// RectHelper toAndroidRect (u) and AndroidMatrixConversions setFrom (r).
package k0;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class E_2 {
    private static final MethodHandle SET_FROM = Bridge.method(androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt.class, "setFrom-tU-YjHk", 2);

    private E_2() {}

    /** Color(argb: Long). */
    public static long d(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }

    /** Rect.toAndroidRect() of a compose Rect (or its stand-in). */
    public static android.graphics.Rect u(Object rect) {
        return androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRect((androidx.compose.ui.geometry.Rect) Bridge.real(rect));
    }

    /** Matrix.setFrom(android Matrix): fills the compose matrix values from the android matrix. */
    public static void r(android.graphics.Matrix matrix, float[] values) {
        Bridge.call(SET_FROM, values, matrix);
    }
}
