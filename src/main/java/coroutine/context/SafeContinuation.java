/*
 * Guards a delegate continuation so it is resumed at most once. The result field is a small state
 * machine that changes only through compare-and-set. COROUTINE_SUSPENDED, the starting state,
 * moves to RESUMED and forwards the result to the delegate. UNDECIDED receives the result itself
 * without forwarding. Any other state throws "Already resumed", so a second resume after
 * forwarding fails.
 */
package coroutine.context;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import h3.d_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation implements Continuation, d_2 {
    /**
     * The updater allows atomic compare-and-set on the volatile result field without wrapping it
     * in an AtomicReference.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");

    private volatile Object result;

    public final Continuation delegate;

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = coroutineSingletons;
    }

    @Override 
    public d_2 getCallerFrame() {
        Continuation continuation = this.delegate;
        // The caller frame is the delegate only when the delegate is itself a frame. Otherwise the
        // chain ends here with null.
        if (continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return null;
    }

    @Override 
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override 
    public void resumeWith(Object result) {
        // A failed compare-and-set means another thread changed the state, so the loop re-reads it
        // and picks the branch again.
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
                 do {
                    if (updater.compareAndSet(this, undecided, result)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (current != suspended) {
                    throw new IllegalStateException("Already resumed");
                }
                // Moving to RESUMED before forwarding means a later or concurrent resume sees
                // RESUMED and throws, instead of resuming the delegate twice.
                if (RESULT_UPDATER.compareAndSet(this, suspended, CoroutineSingletons.RESUMED)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            }
        }
    }

    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
