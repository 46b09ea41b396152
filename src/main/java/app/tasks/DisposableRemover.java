/*
 * Lets a coroutine handle cancel scheduled work: dispose removes the stored runnable from the
 * task's handler, and doing so again or after it ran changes nothing.
 */
package app.tasks;

import kotlinx.coroutines.DisposableHandle;
import app.async.RemovalRunnable;

public final class DisposableRemover implements DisposableHandle {
    public final Task task;
    public final RemovalRunnable runnable;

    public DisposableRemover(Task task, RemovalRunnable removalRunnable) {
        this.task = task;
        this.runnable = removalRunnable;
    }

    @Override // DisposableHandle
    public final void dispose() {
        this.task.handler.removeCallbacks(this.runnable);
    }
}
