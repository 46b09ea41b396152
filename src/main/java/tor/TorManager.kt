package tor

import app.ble.status.ConnectionSnapshot
import app.core.Utils
import torhost.TorProcess

/** Runs Tor (the host program) as the setting says: [mode] is the setting (stored as "tor_mode"), [status] what Tor reports. */
object TorManager {
    @JvmField val mode: R.Y_2<Any?> = R.b_2.s(TorState.OFF)
    @JvmField val status: R.Y_2<Any?> = R.b_2.s(ConnectionSnapshot(false, 0, ""))
    private val process = TorProcess { running, percent, line -> status.value = ConnectionSnapshot(running, percent, line) }

    /** The stored setting, applied (at the start). */
    @JvmStatic
    fun restore() {
        set(Utils.prefs?.getString("tor_mode", null)?.let(TorState::valueOf) ?: TorState.OFF)
    }

    @JvmStatic
    fun set(state: TorState) {
        mode.value = state
        Utils.prefs?.edit()?.putString("tor_mode", state.name)?.apply()
        if (state == TorState.ON) process.start() else process.stop()
    }
}
