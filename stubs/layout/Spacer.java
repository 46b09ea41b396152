// Stand-in for Compose's Spacer under the name layout.Spacer.spacer (see y.c_2.c).
package layout;

public final class Spacer {
    private Spacer() {}

    public static void spacer(Object composer, Object modifier) {
        y.c_2.c(composer, modifier);
    }
}
