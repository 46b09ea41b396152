// Stand-in for kotlinx.coroutines' MainCoroutineDispatcher under the name tasks.MainDispatcher: hands dispatch and
// delays on to the real main dispatcher it wraps (Dispatchers.Main, kotlinx-coroutines-android's HandlerContext).
package tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher extends MainCoroutineDispatcher implements Delay {
    public final MainCoroutineDispatcher real;

    public MainDispatcher(MainCoroutineDispatcher real) {
        this.real = real;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return real.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        return ((Delay) real).delay(time, continuation);
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        ((Delay) real).scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return ((Delay) real).invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
