package app.ble.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app's scope for background file work (PathJob). */
object TaskScope {
    @JvmField
    val scope = E3.c_2(SupervisorJob() + Dispatchers.IO)
}
