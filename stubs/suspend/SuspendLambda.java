// Stand-in for Kotlin's SuspendLambda under the name suspend.SuspendLambda: h3.SuspendLambda.
package suspend;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends h3.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
