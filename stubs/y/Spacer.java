// Stand-in for Compose's Spacer under the name y.Spacer.render (see y.c_2.c).
package y;

public final class Spacer {
    private Spacer() {}

    public static void render(Object composer, Object modifier) {
        c_2.c(composer, modifier);
    }
}
