// Stand-in for Compose's Shadow under the name graphics.Shadow: holds the real Shadow; color, offset (packed) and
// blurRadius are copied from it.
package graphics;

import compose.Bridge;

public class Shadow extends Bridge.Wrapper {
    public static final Shadow NONE = new Shadow(androidx.compose.ui.graphics.Shadow.Companion.getNone());

    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(androidx.compose.ui.graphics.Shadow real) {
        super(real);
        color = (Long) Bridge.call(Bridge.method(real.getClass(), "getColor-0d7_KjU", 0), real);
        offset = (Long) Bridge.call(Bridge.method(real.getClass(), "getOffset-F1C5BW0", 0), real);
        blurRadius = real.getBlurRadius();
    }
}
