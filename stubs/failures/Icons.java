// Stand-in for Kotlin's ResultKt under the name failures.Icons: throwOnFailure and createFailure.
package failures;

public final class Icons {
    private Icons() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
