// Stand-in for Compose's Color(Long), Color.Black and Color.toArgb under the name graphics.Color (see k0.E_2, k0.q_2).
package graphics;

public final class Color {
    private Color() {}

    public static final long black = k0.q_2.b;

    public static long of(long argb) {
        return k0.E_2.d(argb);
    }

    public static int toArgb(long color) {
        return k0.q_2.toArgb(color);
    }
}
