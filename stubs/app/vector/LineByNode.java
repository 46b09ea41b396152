// Stand-in for Compose's PathNode.RelativeLineTo under the name app.vector.LineByNode: holds the real node.
package app.vector;

public final class LineByNode extends compose.Bridge.Wrapper {
    public LineByNode(float dx, float dy) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(dx, dy));
    }
}
