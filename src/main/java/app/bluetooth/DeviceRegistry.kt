package app.bluetooth

import android.bluetooth.BluetoothDevice
import java.util.concurrent.ConcurrentHashMap

/** BLE devices met by scanning, by address; an entry is dropped when its link ends. */
class DeviceRegistry {
    @JvmField val devices = ConcurrentHashMap<String, BluetoothDevice>()
    val byAddress: Map<String, BluetoothDevice> get() = devices
}
