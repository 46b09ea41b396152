/*
 * Collects RoutingStages.second through a FirstBatchStep built with argument 2; any exception
 * silently ends the collection.
 */
package app.ble.ui

import app.routing.RoutingStages

internal class SecondBatchJob(private val owner: NostrSession) {
    suspend fun run() {
        try {
            RoutingStages.second.collect(FirstBatchStep(owner, 2))
        } catch (e: Exception) {}
    }
}
