// Stand-in for Compose's TextGeometricTransform under the name app.decor.GlyphTransform: scale and skew are its
// scaleX and skewX.
package app.decor;

import androidx.compose.ui.text.style.TextGeometricTransform;
import compose.Bridge;

public final class GlyphTransform extends Bridge.Wrapper {
    public final float scale;
    public final float skew;

    public GlyphTransform(TextGeometricTransform real) {
        super(real);
        scale = real.getScaleX();
        skew = real.getSkewX();
    }
}
