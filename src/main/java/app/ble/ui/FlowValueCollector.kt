package app.ble.ui

import app.routing.RoutingStages
import com.NakamaMesh.android.nostr.NostrResponse
import kotlinx.coroutines.flow.FlowCollector

/** Tag 0: the relays' connected state. Tag 1: a relay's answer to a sent gift wrap, passed on as its message's delivery news. */
class FlowValueCollector(private val owner: NostrClient2, private val tag: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (tag == 0) {
            owner.connected.value = value as Boolean
        } else {
            val ok = value as NostrResponse.Ok
            owner.client.pending.remove(ok.eventId)?.let { RoutingStages.third.emit(it to if (ok.accepted) "sent" else "failed") }
        }
    }
}
