package app.ble.ui

import android.content.Context
import tor.TorManager
import tor.TorState

/** The Tor switch (TorSettingsContent's third row): turns Tor on or off; nothing while the row is disabled. */
class TorToggleCallback(private val enabled: Boolean, private val torState: R.Y_2<Any?>, @Suppress("UNUSED_PARAMETER") context: Context) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (enabled) {
            TorManager.set(if (p1 as Boolean) TorState.ON else TorState.OFF)
            torState.value = TorManager.mode.value
        }
        return Unit
    }
}
