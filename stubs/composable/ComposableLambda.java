// Stand-in for Compose's ComposableLambdaImpl under the name composable.ComposableLambda (see Z.d_2).
package composable;

public class ComposableLambda extends Z.d_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
