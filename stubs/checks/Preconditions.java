// Stand-in for Compose's throwIllegalArgumentException (the precondition helper of ui-text's TextRange) under the name
// checks.Preconditions.
package checks;

public final class Preconditions {
    private Preconditions() {}

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
