// Stand-in for Compose's Color(Long) under the name graphics.ColorValues (see k0.E_2.d).
package graphics;

public final class ColorValues {
    private ColorValues() {}

    public static long ofLong(long argb) {
        return k0.E_2.d(argb);
    }
}
