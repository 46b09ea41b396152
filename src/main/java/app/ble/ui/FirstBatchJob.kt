/*
 * Collects RoutingStages.first through a FirstBatchStep built with argument 1; any exception
 * silently ends the collection.
 */
package app.ble.ui

import app.routing.RoutingStages

internal class FirstBatchJob(private val owner: NostrSession) {
    suspend fun run() {
        try {
            RoutingStages.first.collect(FirstBatchStep(owner, 1))
        } catch (e: Exception) {}
    }
}
