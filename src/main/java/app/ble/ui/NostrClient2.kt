package app.ble.ui

import android.content.Context
import app.bluetooth.MeshMessage
import app.main.MultiActionLambda
import app.routing.RoutingStages
import com.NakamaMesh.android.nostr.NostrClient
import com.NakamaMesh.android.nostr.NostrDirectMessageHandler
import com.NakamaMesh.android.nostr.NostrIdentity
import com.NakamaMesh.android.nostr.NostrRelayManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The session's Nostr side: its relays (the configured ones), its gift-wrap subscription and handler [j]. */
class NostrClient2(
    context: Context,
    val identity: NostrIdentity = NostrIdentity.load(context),
    deliver: (MeshMessage) -> Unit = { RoutingStages.second.tryEmit(it) },
) {
    @JvmField val j = NostrDirectMessageHandler(deliver)
    val client = NostrClient(identity, NostrRelayManager(NostrRelayManager.configuredRelays(context)))

    /** Null when no relay is configured: then Nostr stays off. */
    val sharedFlow: NostrRelayManager? = client.relays.takeIf { it.relayUrls.isNotEmpty() }
    val connected = MutableStateFlow(false)

    fun start(scope: CoroutineScope) {
        val relays = sharedFlow ?: return
        relays.connect()
        val filter = mapOf("kinds" to listOf(1059), "#p" to listOf(identity.publicKeyHex))
        for (url in relays.relayUrls) relays.subscribe(filter, url, handler = MultiActionLambda(this, url, identity, 4))
        scope.launch { PrimaryFlowCollector(this@NostrClient2).run() }
        scope.launch { SecondaryFlowCollector(this@NostrClient2).run() }
    }
}
