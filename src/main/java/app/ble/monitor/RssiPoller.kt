/*
 * Loads device names once, then each second copies the address-to-device-id map while connected; a
 * failed read leaves the previous value in place.
 */
package app.ble.monitor

import R.Y_2
import app.bluetooth.BleRepository
import kotlinx.coroutines.delay

suspend fun RssiPoller(
    deviceNames: Y_2<Map<String, String>>,
    bleRepository: BleRepository,
    isConnected: Boolean,
    deviceIdsByAddress: Y_2<Map<String, String>>
) {
    try {
        deviceNames.value = bleRepository.deviceNames()
    } catch (_: Exception) {}

    while (isConnected) {
        try {
            deviceIdsByAddress.value = bleRepository.session.store.deviceIdsByAddress.toMap()
        } catch (_: Exception) {}
        delay(1000)
    }
}
