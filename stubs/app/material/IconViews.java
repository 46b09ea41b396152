// Stand-in for material3's Icon under the name app.material.IconViews.icon: the same call as O.m0_2.a.
package app.material;

public final class IconViews {
    private IconViews() {}

    public static void icon(Object imageVector, String contentDescription, Object modifier, long tint, Object composer,
            int changed, int mask) {
        O.m0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
