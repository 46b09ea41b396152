// Stand-in for material3's Icon under the name O.Icon.render: the same call as O.m0_2.a.
package O;

public final class Icon {
    private Icon() {}

    public static void render(Object imageVector, String contentDescription, Object modifier, long tint, Object composer,
            int changed, int mask) {
        m0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }
}
