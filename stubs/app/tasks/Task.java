// Stand-in for kotlinx-coroutines-android's HandlerContext under the name app.tasks.Task: a dispatcher on an
// android Handler (field handler, as the first-commit HandlerContext pieces read it); dispatch hands on to the
// real HandlerDispatcher for that handler. Its Delay posts the first-commit pieces (DispatchRunnable kind 0,
// ActionFunction kind 0, DisposableRemover) as HandlerContext does.
package app.tasks;

import android.os.Handler;

import app.async.RemovalRunnable;
import app.async.Resumable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.NonDisposableHandle;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Unlike HandlerContext, two of these are equal only when they are the same object, not when they
 * share a handler, and there is no immediate variant.
 */
public class Task extends CoroutineDispatcher implements Delay {
    private static final long MAX_DELAY = Long.MAX_VALUE / 2;

    public final Handler handler;
    private final HandlerDispatcher real;

    public Task(Handler handler) {
        this.handler = handler;
        this.real = HandlerDispatcherKt.from(handler);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        DispatchRunnable block = new DispatchRunnable(0, Resumable.of(continuation), this);
        if (handler.postDelayed(block, Math.min(timeMillis, MAX_DELAY))) {
            continuation.invokeOnCancellation((kotlin.jvm.functions.Function1) new ActionFunction(0, this, block));
        } else {
            cancelOnRejection(continuation.getContext(), block);
        }
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        RemovalRunnable posted = new RemovalRunnable(block);
        if (handler.postDelayed(posted, Math.min(timeMillis, MAX_DELAY))) return new DisposableRemover(this, posted);
        cancelOnRejection(context, block);
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object delay(long time, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    private void cancelOnRejection(CoroutineContext context, Runnable block) {
        // Here this prints through CoroutineDispatcher's toString as class name and hash address,
        // where HandlerContext prints its name or its handler.
        JobKt.cancel(context, new java.util.concurrent.CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
        Dispatchers.getIO().dispatch(context, block);
    }
}
