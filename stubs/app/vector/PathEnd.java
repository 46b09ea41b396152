// Stand-in for Compose's PathNode.Close under the name app.vector.PathEnd: INSTANCE holds the real node.
package app.vector;

public final class PathEnd extends compose.Bridge.Wrapper {
    public static final PathEnd INSTANCE = new PathEnd();

    private PathEnd() {
        super(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
    }
}
