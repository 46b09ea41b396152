// Stand-in for Compose's PathNode.RelativeVerticalTo under the name app.vector.VerticalNode: holds the real node.
package app.vector;

public final class VerticalNode extends compose.Bridge.Wrapper {
    public VerticalNode(float dy) {
        super(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(dy));
    }
}
