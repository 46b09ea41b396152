// Stand-in for Compose's throwIllegalArgumentException under the name z.Preconditions (see z.a_2.a).
package z;

public final class Preconditions {
    private Preconditions() {}

    public static void throwIllegalArgument(String message) {
        a_2.a(message);
    }
}
