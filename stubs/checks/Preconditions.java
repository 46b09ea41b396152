// Stand-in for Compose's throwIllegalArgumentException under the name checks.Preconditions (see z.a_2.a).
package checks;

public final class Preconditions {
    private Preconditions() {}

    public static void throwIllegalArgument(String message) {
        z.a_2.a(message);
    }
}
