package app.tasks;

import kotlinx.coroutines.DisposableHandle;
import app.async.RemovalRunnable;

/**
 * Dispose removes the stored runnable from the task's handler and keeps no disposed flag.
 */
public final class DisposableRemover implements DisposableHandle {
    public final Task handler;
    public final RemovalRunnable runnable;

    public DisposableRemover(Task handler, RemovalRunnable removalRunnable) {
        this.handler = handler;
        this.runnable = removalRunnable;
    }

    @Override // DisposableHandle
    public final void dispose() {
        this.handler.handler.removeCallbacks(this.runnable);
    }
}
