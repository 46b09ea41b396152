// Stand-in for Kotlin's ResultKt.createFailure under the name app.support.Failures: of(exception).
package app.support;

public final class Failures {
    private Failures() {
    }

    public static Object of(Throwable exception) {
        return failures.Icons.createFailure(exception);
    }
}
