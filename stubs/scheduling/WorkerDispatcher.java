// Stand-in for kotlinx.coroutines' Dispatchers.Default type (DefaultScheduler) under the name
// scheduling.WorkerDispatcher: a dispatcher that hands every block on to the real one it wraps.
package scheduling;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class WorkerDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher real;

    public WorkerDispatcher(CoroutineDispatcher real) {
        this.real = real;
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
    public String toString() {
        return real.toString();
    }
}
