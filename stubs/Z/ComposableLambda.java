// Stand-in for Compose's ComposableLambdaImpl under the name Z.ComposableLambda (see Z.d_2).
package Z;

public class ComposableLambda extends d_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
