/*
 * Sweeps expired pending connection attempts out of the tracker every 30 seconds and logs the
 * counts, for as long as tracking stays enabled. The flag is rechecked before each wait and each
 * sweep, so the loop returns soon after it turns off.
 */
package app.bluetooth

import android.util.Log
import app.noise.StringUtils

class PeriodicCleanupTask(private val tracker: ConnectionTracker) {
  suspend fun run() {
    if (!tracker.trackingEnabled) {
      return
    }
    kotlinx.coroutines.delay(30000)
    while (true) {
      if (!tracker.trackingEnabled) {
        return
      }
      try {
        // filter returns a new map, so removing keys from pendingConnections below doesn't change
        // the collection being iterated.
        val expiredAttempts = tracker.pendingConnections.filter { it.value.isExpired() }
        expiredAttempts.keys.forEach { tracker.pendingConnections.remove(it) }
        if (expiredAttempts.isNotEmpty()) {
          Log.d("BluetoothConnectionTracker", "Cleaned up ${expiredAttempts.size} expired connection attempts")
        }
        Log.d("BluetoothConnectionTracker", "Periodic cleanup: ${tracker.connectedDevices.size} connections, ${tracker.pendingConnections.size} pending")
      } catch (e: Exception) {
        // A failed sweep is only logged; the loop still waits and tries again.
        StringUtils.logError(e, StringBuilder("Error in periodic cleanup: "), "BluetoothConnectionTracker")
      }
      if (!tracker.trackingEnabled) {
        return
      }
      kotlinx.coroutines.delay(30000)
    }
  }
}
