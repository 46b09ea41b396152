// Stand-in for Compose's Stroke under the name drawing.Stroke: holds the real Stroke; the fields the code reads are
// copied from it (cap and join as ints).
package drawing;

import compose.Bridge;

public final class Stroke extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Stroke(androidx.compose.ui.graphics.drawscope.Stroke real) {
        super(real);
        width = real.getWidth();
        miter = real.getMiter();
        cap = (Integer) Bridge.call(Bridge.method(real.getClass(), "getCap-KaPHkGw", 0), real);
        join = (Integer) Bridge.call(Bridge.method(real.getClass(), "getJoin-LxFBmk8", 0), real);
    }
}
