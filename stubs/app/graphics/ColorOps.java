// Stand-in for Compose's Color.Black, Color.Unspecified and Color equality under the name app.graphics.ColorOps (see k0.q_2).
package app.graphics;

public final class ColorOps {
    private ColorOps() {}

    public static final long BLACK = k0.q_2.b;
    public static final long UNSPECIFIED = k0.q_2.UNSPECIFIED;

    public static boolean isSame(long a, long b) {
        return k0.q_2.same(a, b);
    }
}
