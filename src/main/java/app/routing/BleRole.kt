package app.routing

import android.content.Context
import app.bluetooth.BleRepository
import com.NakamaMesh.android.favorites.FavoritesPersistenceService
import com.NakamaMesh.android.nostr.NostrTransport

/** MessageRouter's companion: makes the one router, which hears favourite changes, on first use. */
class BleRole {
    fun getInstance(): MessageRouter? = MessageRouter.instance

    fun create(context: Context, mesh: BleRepository): MessageRouter =
        MessageRouter.instance ?: synchronized(this) {
            MessageRouter.instance ?: MessageRouter(mesh, NostrTransport.shared).also {
                FavoritesPersistenceService.initialize(context)
                FavoritesPersistenceService.shared.addListener(it.favoriteListener)
                MessageRouter.instance = it
            }
        }
}

/** Queues a private message and tries it at once: over BLE, over Nostr, or later when the peer is back. */
@Suppress("UNCHECKED_CAST")
fun MessageRouter.sendPrivate(content: String, peerID: String, recipientNostrPub: String?, messageID: String) {
    synchronized(outbox) { (outbox.getOrPut(peerID) { ArrayList<Any>() } as MutableList<Any>).add(Triple(content, recipientNostrPub, messageID)) }
    flushOutbox(peerID)
}
