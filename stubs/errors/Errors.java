// Stand-in for Compose's throwIllegalStateException (the precondition helper) under the name errors.Errors.
package errors;

public final class Errors {
    private Errors() {}

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
