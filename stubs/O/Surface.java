// Stand-in for material3's Surface under the name O.Surface.render: the same call as O.k2_2.a.
package O;

public final class Surface {
    private Surface() {}

    public static void render(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int mask) {
        k2_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, mask);
    }
}
