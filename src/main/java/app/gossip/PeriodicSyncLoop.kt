/*
 * Runs performSync every 30 seconds while the given scope stays active, so the first sync comes 30
 * seconds after start; ordinary failures are only logged.
 */
package app.gossip

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

suspend fun GossipSyncManager.periodicSyncLoop(scopeValue: CoroutineScope) {
    while (scopeValue.isActive) {
        try {
            delay(30_000)  // 30 seconds
            performSync()
        } catch (e : CancellationException) {
            // Rethrown so cancellation ends the loop instead of being logged.
            throw e
        } catch (e : Exception) {
            Log.e("GossipSyncManager", "Periodic sync error: ${e.message}")
        }
    }
}
