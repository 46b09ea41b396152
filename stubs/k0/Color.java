// Stand-in for Compose's Color(Long) under the name k0.Color (see k0.E_2.d).
package k0;

public final class Color {
    private Color() {}

    public static long fromArgb(long argb) {
        return E_2.d(argb);
    }
}
