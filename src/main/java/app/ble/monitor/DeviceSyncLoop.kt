/*
 * Once per second, if connected when called, rebuilds the device table from the repository's
 * stored connections and writes it to the GATT client's flow value.
 */
package app.ble.monitor

import app.bluetooth.BleRepository
import kotlinx.coroutines.delay

suspend fun DeviceSyncLoop(
    isConnected: Boolean,
    bleRepository: BleRepository,
    gattClient: GattClient
) {
    // Nothing is published when the call starts disconnected.
    if (!isConnected) return
    while (true) {
        // Snapshot of the stored connections; empty when it cannot be read.
        val connections: List<Triple<String, Boolean, Int?>> = try {
            bleRepository.session.store.connections.toMap().values.map {
                // Int.MIN_VALUE marks an unknown RSSI and becomes null in the row.
                val rssi = if (it.rssi != Int.MIN_VALUE) it.rssi else null
                Triple(it.device.address, it.connected, rssi)
            }
        } catch (_: Exception) { emptyList() }
        val deviceIdsByAddress = bleRepository.session.store.deviceIdsByAddress.toMap()
        val deviceIds = deviceIdsByAddress.values.toSet()
        val names = bleRepository.deviceNames()
        // Advertising state is looked up once per known device id; a device that cannot be found
        // counts as not advertising.
        val advertising = deviceIds.associateWith { bleRepository.findDevice(it)?.isAdvertising ?: false }
        val devices = connections.map { (address, isClient, rssi) ->
            val deviceId = deviceIdsByAddress[address]
            DeviceRow(
                address = address,
                deviceId = deviceId,
                deviceName = deviceId?.let { names[it] },
                rssi = rssi,
                role = if (isClient) BleRole.GATT_CLIENT else BleRole.GATT_SERVER,
                isAdvertising = deviceId?.let { advertising[it] } == true
            )
        }
        gattClient.flow.value = devices
        delay(1000)
    }
}
