package app.permission.ui

import D1.BluetoothStatusManager
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Registered for ACTION_STATE_CHANGED while the onboarding content shows (MultiActionLambda kind 0):
 * a final on or off state goes to the manager and then to [callback]; turning on/off is skipped.
 */
class BluetoothStateReceiver(
    private val callback: (BluetoothStatus) -> Any?,
    private val manager: BluetoothStatusManager,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val state = when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> BluetoothStatus.ENABLED
            BluetoothAdapter.STATE_OFF -> BluetoothStatus.DISABLED
            else -> return
        }
        manager.updateState(state)
        callback(state)
    }
}

/** Stands in for the state receiver when there is no adapter; it is never registered. */
class NoOpReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}
