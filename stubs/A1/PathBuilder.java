// Stand-in for Compose's vector PathBuilder under the name A1.PathBuilder: holds a real PathBuilder; nodes is the
// real builder's own node list (nodes the code adds to it directly are stand-ins that q0.d_2.a unwraps). The other
// path builder names (A1.k_2, path.PathBuilder, app.paths.PathCommands, vectorpath.PathDataBuilder) extend it.
package A1;

import java.util.ArrayList;

public class PathBuilder extends compose.Bridge.Wrapper {
    @SuppressWarnings("rawtypes")
    public final ArrayList nodes;

    /** kind: R8 merged PathBuilder with other classes; the int picked it (2). */
    public PathBuilder(int kind) {
        super(new androidx.compose.ui.graphics.vector.PathBuilder());
        nodes = (ArrayList) builder().getNodes();
    }

    protected final androidx.compose.ui.graphics.vector.PathBuilder builder() {
        return (androidx.compose.ui.graphics.vector.PathBuilder) real;
    }

    public void moveTo(float x, float y) {
        builder().moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        builder().lineTo(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        builder().lineToRelative(dx, dy);
    }

    public void horizontalLineTo(float x) {
        builder().horizontalLineTo(x);
    }

    public void horizontalLineToRelative(float dx) {
        builder().horizontalLineToRelative(dx);
    }

    public void verticalLineTo(float y) {
        builder().verticalLineTo(y);
    }

    public void verticalLineToRelative(float dy) {
        builder().verticalLineToRelative(dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder().curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder().curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        builder().reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        builder().reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void close() {
        builder().close();
    }
}
