// Stand-in for Compose's rememberComposableLambda under the name Z.ComposableLambdas.
package Z;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda remember(int key, Object block, Object composer) {
        return d_2.remember(key, block, composer, k -> new ComposableLambda(k, null, true));
    }
}
