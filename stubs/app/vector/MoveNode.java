// Stand-in for Compose's PathNode.MoveTo under the name app.vector.MoveNode: holds the real node.
package app.vector;

public final class MoveNode extends compose.Bridge.Wrapper {
    public MoveNode(float x, float y) {
        super(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(x, y));
    }
}
