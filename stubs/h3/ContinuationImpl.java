// Stand-in for Kotlin's ContinuationImpl under the name h3.ContinuationImpl: the real
// kotlin.coroutines.jvm.internal.ContinuationImpl (the state object of a suspend function).
package h3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
