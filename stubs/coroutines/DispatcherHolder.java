// Stand-in for kotlinx.coroutines' Dispatchers.Default under the name coroutines.DispatcherHolder.defaultDispatcher.
package coroutines;

import kotlinx.coroutines.Dispatchers;
import scheduling.WorkerDispatcher;

public final class DispatcherHolder {
    public static final WorkerDispatcher defaultDispatcher = new WorkerDispatcher(Dispatchers.getDefault());

    private DispatcherHolder() {
    }
}
