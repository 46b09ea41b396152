// Stand-in for Compose's throwIllegalArgumentException under the name precondition.InlineChecks (see z.a_2.a).
package precondition;

public final class InlineChecks {
    private InlineChecks() {}

    public static void throwIllegalArgument(String message) {
        z.a_2.a(message);
    }
}
