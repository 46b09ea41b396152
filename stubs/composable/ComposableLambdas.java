// Stand-in for Compose's rememberComposableLambda under the name composable.ComposableLambdas.composableLambda.
package composable;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static Z.d_2 composableLambda(int key, Object block, Object composer) {
        return Z.d_2.remember(key, block, composer, k -> new Z.d_2(k, null, true));
    }
}
