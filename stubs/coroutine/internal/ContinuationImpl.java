// Stand-in for Kotlin's ContinuationImpl under the name coroutine.internal.ContinuationImpl: h3.ContinuationImpl,
// the real kotlin.coroutines.jvm.internal.ContinuationImpl (intercepted continuation with its own context).
package coroutine.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends h3.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
