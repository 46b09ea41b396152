package app.ble.ui

import android.bluetooth.BluetoothAdapter
import app.bluetooth.MeshMessage
import app.routing.MessageRouter
import app.routing.sendPrivate
import com.NakamaMesh.android.favorites.FavoritesPersistenceService
import com.NakamaMesh.android.protocol.toHex
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Tag 1: a private message to route. 2: one received over Nostr, into its private chat. 3: delivery news. 4: a Bluetooth state; the mesh starts when it turns on. */
class FirstBatchStep(private val owner: NostrSession, private val tag: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (tag) {
            1 -> (value as Y1.Payload).let {
                MessageRouter.Companion.create(owner.context(), owner.sessionManager).sendPrivate(it.content, it.peerID, null, it.messageID)
            }
            // The sender is a Nostr key: the favourite of that key is the peer whose private chat it goes to.
            2 -> (value as MeshMessage).let { m ->
                val peer = FavoritesPersistenceService.shared.relationships.firstOrNull { it.peerNostrPublicKey == m.senderID }
                owner.receive(if (peer == null) m else MeshMessage(peer.peerNoisePublicKey.toHex().take(16), peer.peerNickname, m.content, null, true, m.messageID))
            }
            3 -> owner.deliveryStatus.update { it + value as Pair<String, String> }
            4 -> if (value == BluetoothAdapter.STATE_ON) owner.meshService.start()
        }
    }
}
