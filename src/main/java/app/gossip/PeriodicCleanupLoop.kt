/*
 * Runs performCleanup every 60 seconds while the given scope stays active, waiting before each
 * pass, and logs ordinary failures so one bad pass doesn't end the loop.
 */
package app.gossip

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

suspend fun GossipSyncManager.periodicCleanupLoop(scopeValue: CoroutineScope) {
    while (scopeValue.isActive) {
        try {
            delay(60_000)  // 60 seconds
            performCleanup()
        } catch (e: CancellationException) {
            // Cancellation must escape so that cancelling the scope stops the loop.
            throw e
        } catch (e: Exception) {
            Log.e("GossipSyncManager", "Periodic cleanup error: ${e.message}")
        }
    }
}
