// Stand-in for kotlinx-coroutines-android's HandlerContext under the name app.tasks.Task: a dispatcher on an
// android Handler (field handler, as the first-commit HandlerContext pieces read it); dispatch hands on to the
// real HandlerDispatcher for that handler.
package app.tasks;

import android.os.Handler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public class Task extends CoroutineDispatcher {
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
}
