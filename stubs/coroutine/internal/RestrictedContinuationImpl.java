// Stand-in for Kotlin's RestrictedContinuationImpl under the name coroutine.internal.RestrictedContinuationImpl:
// the real kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (restricted suspension, empty context).
package coroutine.internal;

import kotlin.coroutines.Continuation;

public abstract class RestrictedContinuationImpl extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    public RestrictedContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
