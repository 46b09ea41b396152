// Stand-in for Compose's throwIllegalArgumentException under the name checks.Preconditions (Kotlin callers, to
// whom the real function is internal).
package checks;

public final class Preconditions {
    private Preconditions() {}

    public static void throwIllegalArgument(String message) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
