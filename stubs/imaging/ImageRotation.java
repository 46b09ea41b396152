// Stand-in for ui-text AndroidTextPaint's private Color.modulate(alpha) under the name imaging.ImageRotation.
package imaging;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class ImageRotation {
    private static final MethodHandle ALPHA = Bridge.method(androidx.compose.ui.graphics.Color.class, "getAlpha-impl", 1);

    private ImageRotation() {}

    /** The color with its alpha multiplied by alpha; NaN or an alpha of 1 or more leaves it. */
    public static long withAlpha(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1f) return color;
        return k0.q_2.b(color, (Float) Bridge.call(ALPHA, color) * alpha, 14);
    }
}
