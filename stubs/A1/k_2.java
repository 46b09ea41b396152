// Stand-in for Compose's vector PathBuilder under the name A1.k_2 (R8 members; see A1.PathBuilder): a = nodes,
// l = moveTo, k = lineToRelative, j = lineTo, i = horizontalLineToRelative, b = arcToRelative (theta 0,
// isMoreThanHalf false), d = close.
package A1;

import java.util.ArrayList;

public final class k_2 extends PathBuilder {
    @SuppressWarnings("rawtypes")
    public final ArrayList a;

    public k_2(int kind) {
        super(kind);
        a = nodes;
    }

    public void l(float x, float y) {
        moveTo(x, y);
    }

    public void k(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void j(float x, float y) {
        lineTo(x, y);
    }

    public void i(float dx) {
        horizontalLineToRelative(dx);
    }

    public void b(float a, float b, float dx, float dy, boolean isPositiveArc) {
        builder().arcToRelative(a, b, 0f, false, isPositiveArc, dx, dy);
    }

    public void d() {
        close();
    }
}
