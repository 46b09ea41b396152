package app.bluetooth

import android.bluetooth.BluetoothDevice

/** True for a notification subscriber (a [BluetoothDevice]) at [address]. */
class AddressMatcher(private val address: String, @JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = entry is BluetoothDevice && entry.address == address
}
