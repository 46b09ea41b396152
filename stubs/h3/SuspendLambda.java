// Stand-in for Kotlin's SuspendLambda under the name h3.SuspendLambda: the real
// kotlin.coroutines.jvm.internal.SuspendLambda, so kotlinx.coroutines starts and resumes subclasses (create,
// invokeSuspend) for real. Subclasses take kotlin.coroutines.Continuation.
package h3;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
