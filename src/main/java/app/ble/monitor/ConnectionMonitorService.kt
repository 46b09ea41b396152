/*
 * Keeps three link limits (overall, client and server), each starting at DEFAULT_LIMIT, in one
 * lazily created instance that getInstance shares.
 */
package app.ble.monitor

/** The BLE monitor's settings: the link limits the connection tracker enforces. */
class ConnectionMonitorService private constructor() {
    @JvmField val maxConnections = C3.s_2(C3.G_2(DEFAULT_LIMIT))
    @JvmField val maxClientConnections = C3.s_2(C3.G_2(DEFAULT_LIMIT))
    @JvmField val maxServerConnections = C3.s_2(C3.G_2(DEFAULT_LIMIT))

    /**
     * Writes each limit into its field's a, cast to C3.G_2. Values are stored as given, zero or
     * negative included.
     */
    fun setLimits(overall: Int, clients: Int, servers: Int) {
        (maxConnections.a as C3.G_2).value = overall
        (maxClientConnections.a as C3.G_2).value = clients
        (maxServerConnections.a as C3.G_2).value = servers
    }

    companion object {
        const val DEFAULT_LIMIT = 8
        private val shared by lazy { ConnectionMonitorService() }

        fun getInstance() = shared
    }
}
