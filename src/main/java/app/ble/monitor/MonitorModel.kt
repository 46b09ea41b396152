package app.ble.monitor

import app.ble.ui.observeMonitorEvents
import app.bluetooth.BleRepository
import monitor.ConnectionInfo
import monitor.ConnectionRole
import monitor.MeshService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The monitor sheet's name for the mesh service (monitor.MeshService holds it all). */
class SheetCallbacks(repository: BleRepository) : MeshService(repository)

typealias BleRole = ConnectionRole
typealias DeviceRow = DeviceSnapshot

/** ConnectionMode.GATT_SERVER is the server role. */
object ConnectionMode {
    @JvmField val GATT_SERVER = ConnectionRole.GATT_SERVER
}

/**
 * A linked device as the monitor lists it (DeviceRow to DeviceSyncLoop): its address, the peer id
 * ([model]) and nickname ([name]) on it, the RSSI ([detail], null when unknown), our GATT role
 * ([type]) and whether it advertises, the mesh having it from a scan ([secure]).
 */
class DeviceSnapshot(address: String, deviceId: String?, deviceName: String?, rssi: Int?, role: BleRole, isAdvertising: Boolean) :
    ConnectionInfo(role) {
    @JvmField val address = address
    @JvmField val model = deviceId
    @JvmField val name = deviceName
    @JvmField val detail: Any? = rssi
    @JvmField val type = role
    @JvmField val secure = isAdvertising
}

/** A scanned device that is not linked: its address ([label]) and RSSI ([count]). */
class BondInfo(@JvmField val label: String, @JvmField val count: Int)

/** The monitor's list of linked devices, which DeviceSyncLoop refreshes. */
class GattClient {
    @Suppress("UNCHECKED_CAST")
    @JvmField val flow = R.b_2.s(emptyList<DeviceRow>()) as androidx.compose.runtime.MutableState<List<DeviceRow>>
}

enum class ChartMode { Simulation, Ble, Classic }

/** The chart's current totals: server links ([xValue]) and client links ([yValue]). */
class ChartConfig(val xValue: Float, val yValue: Float)

/** The monitor sheet's LaunchedEffect: kind 2 follows the monitor's events while the sheet is open. */
class SheetLaunchEffect(private val kind: Int, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { observeMonitorEvents(BleMonitor.getInstance()) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)
}
