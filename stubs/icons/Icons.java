// Stand-in for Kotlin's ResultKt under the name icons.Icons: throwOnFailure.
package icons;

public final class Icons {
    private Icons() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
