package app.ble.tasks

import app.ble.core.PathTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that runs [task] (the code builds it with the path and a null continuation, as launch's block). */
class PathJob(private val task: PathTask, val path: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = task.run()
}
