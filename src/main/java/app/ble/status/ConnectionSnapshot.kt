package app.ble.status

/** Tor's connection as the settings show it: running, its bootstrap percent and its last status line. */
data class ConnectionSnapshot(val connected: Boolean, val percent: Int, val detail: String)
