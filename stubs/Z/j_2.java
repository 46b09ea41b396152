// Stand-in for Compose's rememberComposableLambda under the name Z.j_2.
package Z;

public final class j_2 {
    private j_2() {}

    public static d_2 d(int key, Object block, Object composer) {
        return d_2.remember(key, block, composer, k -> new d_2(k, null, true));
    }
}
