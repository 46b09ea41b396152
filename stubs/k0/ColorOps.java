// Stand-in for Compose's Color companion and copy under the name k0.ColorOps (see k0.q_2).
package k0;

public final class ColorOps {
    private ColorOps() {}

    public static final long black = q_2.b;

    public static long copyWithAlpha(long color, float alpha, int mask) {
        return q_2.b(color, alpha, mask);
    }
}
