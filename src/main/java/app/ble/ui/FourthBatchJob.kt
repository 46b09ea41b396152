/*
 * Collects BluetoothEvents.events through a FirstBatchStep built with argument 4, letting
 * exceptions propagate to the caller.
 */
package app.ble.ui

import app.bluetooth.BluetoothEvents

internal class FourthBatchJob(private val owner: NostrSession) {
    suspend fun run() {
        BluetoothEvents.events.collect(FirstBatchStep(owner, 4))
    }
}
