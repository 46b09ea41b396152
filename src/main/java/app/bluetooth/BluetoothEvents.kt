/*
 * Turns the system's Bluetooth adapter state broadcasts into a shared flow: register installs a
 * receiver, and each broadcast's new state is emitted to events.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableSharedFlow

/** Bluetooth adapter states (BluetoothAdapter.STATE_*) as the system broadcasts them. */
object BluetoothEvents {
    /**
     * A state is lost when nobody collects, or when all 8 buffer slots are full, since tryEmit
     * never waits.
     */
    val events = MutableSharedFlow<Int>(extraBufferCapacity = 8)

    fun register(context: Context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A broadcast without the extra gives BluetoothAdapter.ERROR.
                events.tryEmit(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR))
            }
        }
        ContextCompat.registerReceiver(context, receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), ContextCompat.RECEIVER_EXPORTED)
    }
}
