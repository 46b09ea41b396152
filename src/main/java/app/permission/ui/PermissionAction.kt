/*
 * Wraps one connect or disconnect click on the monitor screen. It posts a line to the BleMonitor,
 * then asks the repository's connection manager to act on the target's address.
 */
package app.permission.ui

import app.ble.monitor.BleMonitor
import app.ble.monitor.BondInfo
import app.ble.monitor.DeviceSnapshot
import app.bluetooth.BleRepository

/** The monitor's device actions: kind 4 disconnects a linked device, kind 5 connects to a scanned one. */
class PermissionAction(private val kind: Int, private val repository: BleRepository, private val target: Any) : () -> Any? {
    override fun invoke(): Any {
        // Any kind other than 4 takes the connect path. The target must then be a BondInfo, and
        // its label serves as the address.
        if (kind == 4) {
            val address = (target as DeviceSnapshot).address
            BleMonitor.getInstance().post("Disconnecting $address")
            repository.connectionManager.disconnect(address)
        } else {
            val address = (target as BondInfo).label
            BleMonitor.getInstance().post("Connecting to $address")
            repository.connectionManager.connect(address)
        }
        return Unit
    }
}
