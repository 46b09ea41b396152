package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.os.SystemClock

/**
 * One live BLE link: the device, our GATT client handle when we are the client ([isClient]), and
 * its last read RSSI in [value] (Int.MIN_VALUE until read).
 */
class ScanResultEntry(
    @JvmField val device: BluetoothDevice,
    @JvmField val gatt: BluetoothGatt?,
    @JvmField val isClient: Boolean,
) {
    @JvmField var value: Int = Int.MIN_VALUE
    @JvmField val connectedAt: Long = SystemClock.elapsedRealtime()
    val connected: Boolean get() = isClient
    val rssi: Int get() = value
}
