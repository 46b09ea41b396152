// Stand-in for Compose's Color value class under the name graphics.ColorOps: the boxed Color (field value) and
// Color helpers (see k0.q_2, which holds them).
package graphics;

public class ColorOps extends k0.q_2 {
    public static final long Black = k0.q_2.b;
    /** The tint that leaves an icon's own colours: Color.Unspecified. */
    public static final long Default = k0.q_2.UNSPECIFIED;

    public ColorOps(long value) {
        super(value);
    }

    public static long copy(long color, float alpha, int mask) {
        return k0.q_2.b(color, alpha, mask);
    }

    public static boolean areEqual(long a, long b) {
        return k0.q_2.same(a, b);
    }

    public static int toArgb(long color) {
        return k0.q_2.toArgb(color);
    }
}
