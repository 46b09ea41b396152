// Stand-in for Kotlin's SuspendLambda under the name suspending.SuspendBlock: h3.SuspendLambda.
package suspending;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends h3.SuspendLambda {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
