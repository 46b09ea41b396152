package app.bluetooth;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Sends a private message once the peer's Noise session is established, looking every 500 ms up
 * to ten times. It is a suspend function written out: it suspends in delay, and
 * ResumeContinuation re-enters it with the payload, peer id and try count it saved.
 */
public final class OperationHandler {
    private static final int MAX_TRIES = 10;
    private final BleRepository repository;

    public OperationHandler(BleRepository repository) {
        this.repository = repository;
    }

    /** Boolean.TRUE when sent, FALSE when the session did not come up, or COROUTINE_SUSPENDED. */
    public final Object execute(Y1.Payload payload, Continuation continuation) {
        ResumeContinuation state;
        if (continuation instanceof ResumeContinuation && (((ResumeContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ResumeContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ResumeContinuation(this, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(state.result);
        if (state.label == 0) {
            state.payload = payload;
            state.peerID = payload.peerID;
            state.tries = 0;
        } else if (state.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (repository.getNoiseSessions().getSessionState(state.peerID) != NoiseSessionState.ESTABLISHED) {
            if (state.tries++ >= MAX_TRIES) {
                Log.w("OperationHandler", "No Noise session with " + state.peerID + ": message " + state.payload.messageID + " not sent");
                return Boolean.FALSE;
            }
            state.label = 1;
            if (DelayKt.delay(500L, state) == suspended) {
                return suspended;
            }
        }
        repository.sendEncrypted(state.payload);
        return Boolean.TRUE;
    }
}
