// Stand-in for Kotlin's Result.exceptionOrNull under the name app.lang.Outcome: the exception of a (boxed-free)
// result value that is the real kotlin.Result.Failure, else null.
package app.lang;

import kotlin.Result;

public final class Outcome {
    private Outcome() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
    }
}
