// Stand-in for material3's Surface under the name material.Surface.surface: the same call as O.k2_2.a.
package material;

public final class Surface {
    private Surface() {}

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int mask) {
        O.k2_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, mask);
    }
}
