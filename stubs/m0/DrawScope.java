// Stand-in for Compose's DrawScope under the name m0.DrawScope (R8 members): the concrete draw-scope stand-in that
// Bridge.scope makes from a real DrawScope; it is also a drawing.DrawScope.
package m0;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class DrawScope extends drawing.DrawScope {
    private static final MethodHandle DRAW_IMAGE = Bridge.method(androidx.compose.ui.graphics.drawscope.DrawScope.class, "drawImage-AZ2fEMs$default", 13);

    public DrawScope(androidx.compose.ui.graphics.drawscope.DrawScope real) {
        super(real);
    }

    /** size. */
    public long e() {
        return getSize();
    }

    /**
     * drawImage(image, srcOffset, srcSize, dstOffset, dstSize, alpha, style, colorFilter, blendMode, filterQuality)
     * $default; mask bits are the real positions (960: style, colour filter, blend mode and filter quality default).
     */
    public static void p(DrawScope scope, Object image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, Object style, int unused, int mask) {
        Bridge.call(DRAW_IMAGE, scope.real, Bridge.real(image), srcOffset, srcSize, dstOffset, dstSize, alpha, Bridge.real(style), null, 0, 0, mask, null);
    }
}
