// Stand-in for Kotlin's ContinuationImpl under the name coroutine.internal.ContinuationImpl (Kotlin callers, to whom
// the real one is internal): the real kotlin.coroutines.jvm.internal.ContinuationImpl (intercepted continuation with its own context).
package coroutine.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
