// Stand-in for Compose's DrawScope under the name drawing.DrawScope: holds the real DrawScope that real Compose
// hands to a draw lambda (Bridge.scope maps it to m0.DrawScope, which extends this).
package drawing;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public class DrawScope extends Bridge.Wrapper {
    private static final MethodHandle SIZE = Bridge.method(androidx.compose.ui.graphics.drawscope.DrawScope.class, "getSize-NH-jbRc", 0);
    private static final MethodHandle TO_PX = Bridge.method(androidx.compose.ui.unit.Density.class, "toPx-0680j_4", 1);
    private static final MethodHandle DRAW_LINE = Bridge.method(androidx.compose.ui.graphics.drawscope.DrawScope.class, "drawLine-NGM6Ib0$default", 12);

    protected DrawScope(androidx.compose.ui.graphics.drawscope.DrawScope real) {
        super(real);
    }

    /** size: the packed Size of the drawing area. */
    public long getSize() {
        return (Long) Bridge.call(SIZE, real);
    }

    /** Dp.toPx(). */
    public float toPx(float dp) {
        return (Float) Bridge.call(TO_PX, real, dp);
    }

    /**
     * drawLine(color, start, end, strokeWidth, cap, ...) $default; mask bits are the real positions (480: path effect,
     * alpha, colour filter and blend mode default). R8 dropped the explicit cap; a waveform bar's is StrokeCap.Round.
     */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int mask) {
        Bridge.call(DRAW_LINE, scope.real, color, start, end, strokeWidth, 1, null, 0f, null, 0, mask, null);
    }
}
