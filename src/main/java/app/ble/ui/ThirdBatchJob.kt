/*
 * Collects RoutingStages.third through a FirstBatchStep built with argument 3; any exception
 * silently ends the collection.
 */
package app.ble.ui

import app.routing.RoutingStages

internal class ThirdBatchJob(private val owner: NostrSession) {
    suspend fun run() {
        try {
            RoutingStages.third.collect(FirstBatchStep(owner, 3))
        } catch (e: Exception) {}
    }
}
