// Stand-in for material3's Icon under the name material.Icon (Icon and icon): the same call as O.m0_2.a.
package material;

public final class Icon {
    private Icon() {}

    public static void Icon(Object imageVector, String contentDescription, Object modifier, long tint, Object composer,
            int changed, int mask) {
        O.m0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void icon(Object imageVector, String contentDescription, Object modifier, long tint, Object composer,
            int changed, int mask) {
        O.m0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
