package D1

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.permission.ui.BluetoothStatus

/**
 * The phone's Bluetooth for onboarding: its [status], the system request to turn it on, and the
 * state changes that BluetoothStateReceiver reports. Built in the activity's onCreate (the request
 * launcher must be registered before it starts).
 */
class BluetoothStatusManager(
    activity: ComponentActivity,
    private val onStateChanged: (BluetoothStatus) -> Unit,
    private val onBluetoothEnabled: () -> Unit,
    private val onBluetoothFailed: (String) -> Any?,
) {
    val bluetoothAdapter: BluetoothAdapter? =
        (activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter

    private val enableRequest = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) onBluetoothEnabled() else onBluetoothFailed("Bluetooth was not turned on")
    }

    val status: BluetoothStatus
        get() = when {
            bluetoothAdapter == null -> BluetoothStatus.NOT_SUPPORTED
            bluetoothAdapter.isEnabled -> BluetoothStatus.ENABLED
            else -> BluetoothStatus.DISABLED
        }

    fun updateState(state: BluetoothStatus) = onStateChanged(state)

    /** Asks the system to turn Bluetooth on; failures (also a missing permission) go to the failure callback. */
    fun requestEnableBluetooth() {
        if (bluetoothAdapter == null) {
            onBluetoothFailed("Bluetooth is not supported on this device")
            return
        }
        try {
            enableRequest.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        } catch (e: SecurityException) {
            onBluetoothFailed("Permission needed to turn on Bluetooth: ${e.message}")
        }
    }
}
