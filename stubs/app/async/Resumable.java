// Stand-in for kotlinx.coroutines' CancellableContinuation under the name app.async.Resumable: resumeOn(task) is
// the real continuation's resumeUndispatched(task, Unit), as HandlerContext's delay block does.
package app.async;

import app.tasks.Task;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public interface Resumable {
    void resumeOn(Task task);

    static Resumable of(CancellableContinuation<? super Unit> continuation) {
        return task -> continuation.resumeUndispatched(task, Unit.INSTANCE);
    }
}
