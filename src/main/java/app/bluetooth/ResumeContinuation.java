/*
 * Holds the saved state of a suspended OperationHandler.execute call; each resume stores the
 * result and re-enters execute with this continuation.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Y1.Payload payload;
    public String peerID;
    public int tries;
    public final OperationHandler owner;

    public ResumeContinuation(OperationHandler owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label lets execute tell a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
