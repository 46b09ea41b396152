package monitor

import app.ble.monitor.BleMonitor
import app.ble.monitor.BondInfo
import app.ble.monitor.ChartConfig
import app.ble.monitor.ChartMode
import app.ble.monitor.ConnectionMonitorService
import app.ble.monitor.GattClient
import app.ble.monitor.current
import app.bluetooth.BleRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** A link's GATT role: we serve the peer (GATT_SERVER) or we are its client (GATT_CLIENT). */
enum class ConnectionRole { GATT_SERVER, GATT_CLIENT }

/** A live link as the monitor's GATT card counts it; app.ble.monitor.DeviceSnapshot is the whole row. */
open class ConnectionInfo(@JvmField val role: ConnectionRole)

/**
 * The monitor sheet's hold on the mesh service (app.ble.monitor.SheetCallbacks is its other name): the
 * sheet's states, the GATT server and client switches, and the three connection limits that
 * ConnectionMonitorService keeps for ConnectionTracker.enforceCaps.
 */
open class MeshService(@JvmField val repository: BleRepository) {
    private val links get() = repository.connectionManager
    private val caps = ConnectionMonitorService.getInstance()

    @JvmField val serverEnabled = R.b_2.s(links.serverEnabled)
    @JvmField val clientEnabled = R.b_2.s(links.clientEnabled)
    @JvmField val serverLimit = R.b_2.s(caps.maxServerConnections.value)
    @JvmField val clientLimit = R.b_2.s(caps.maxClientConnections.value)
    @JvmField val totalLimit = R.b_2.s(caps.maxConnections.value)
    @JvmField val gattClient = GattClient()
    /** Devices a scan found that are not linked now (BondInfo rows). */
    @JvmField val scanResults = R.b_2.s(emptyList<BondInfo>())
    /** The mesh's state for the status dot (a chart.ChartConfig). */
    @JvmField val status = R.b_2.s(chart.ChartConfig(false, 0))
    @JvmField val chartMode = R.b_2.s(ChartMode.Simulation)
    @JvmField val chartConfig = R.b_2.s(ChartConfig(0f, 0f))
    @JvmField val deviceNames = R.b_2.s(emptyMap<String, String>())
    @JvmField val deviceIdsByAddress = R.b_2.s(emptyMap<String, String>())
    @JvmField val linkedOnly = R.b_2.s(false)

    val running: Boolean get() = serverEnabled.current == true || clientEnabled.current == true

    /** Switch 0 is the server's, 1 the client's. */
    fun setEnabled(role: Int, on: Boolean) {
        (if (role == 0) serverEnabled else clientEnabled).current = on
        BleMonitor.getInstance().post("GATT ${if (role == 0) "server" else "client"} ${if (on) "on" else "off"}")
    }

    /** Limit 4 is the server's, 5 the client's, 6 the overall one; links over the new caps are closed. */
    fun setLimit(kind: Int, limit: Int) {
        (when (kind) { 4 -> serverLimit; 5 -> clientLimit; else -> totalLimit }).current = limit
        caps.setLimits(totalLimit.current as Int, clientLimit.current as Int, serverLimit.current as Int)
        links.tracker.enforceCaps()
    }

    /** Once a second while the sheet is open: asks the links for their RSSI, lists unlinked scans, sets the status. */
    fun refresh() {
        links.readRssi()
        val tracker = links.tracker
        @Suppress("UNCHECKED_CAST")
        val scanned = tracker.cachedValues as Map<String, Int>
        scanResults.current = scanned.filterKeys { !tracker.connectedDevices.containsKey(it) }.map { BondInfo(it.key, it.value) }.sortedBy { it.label }
        // Green once a peer is linked, orange while running alone, red when both sides are off.
        status.current = chart.ChartConfig(running, if (tracker.connectedDevices.isEmpty()) 0 else 100)
    }
}

/** The GATT card's limit sliders: the value, rounded, becomes limit [kind] (4, 5 or 6). */
class SliderHandler(private val service: MeshService, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        service.setLimit(kind, (p1 as Float).roundToInt())
        return Unit
    }
}

/** The GATT card's server (0) and client (1) switches: the links start or stop on [scope]. */
class ToggleHandler(private val service: MeshService, private val scope: CoroutineScope, private val mesh: BleRepository,
                    private val role: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val on = p1 as Boolean
        service.setEnabled(role, on)
        scope.launch { if (role == 0) mesh.connectionManager.setServerEnabled(on) else mesh.connectionManager.setClientEnabled(on) }
        return Unit
    }
}
