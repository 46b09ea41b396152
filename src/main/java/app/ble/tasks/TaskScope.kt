package app.ble.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app's scope for background file work (PathJob). */
object TaskScope {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
