package com.NakamaMesh.android.nostr

import android.util.Log
import app.fn.CloseCallback
import app.fn.EventCallback
import app.tasks.ActionFunction
import com.NakamaMesh.android.favorites.FavoritesPersistenceService
import java.util.concurrent.ConcurrentHashMap

/** An identity on the relays: subscriptions, and private messages sent as NIP-17 gift wraps (NIP-59). */
class NostrClient(val identity: NostrIdentity, val relays: NostrRelayManager) : NostrTransport {
    private val seen = ConcurrentHashMap.newKeySet<String>()
    private val oneShots = ConcurrentHashMap<CloseCallback, String>()

    /** Gift wraps sent and not yet answered by a relay: wrap id to message id. */
    val pending = ConcurrentHashMap<String, String>()

    /** Each event once to each callback, though several relays may send it. */
    fun subscribe(filter: Map<String, Any>, onEvent: EventCallback): String =
        relays.subscribe(filter, handler = ActionFunction(4, this, onEvent) as (NostrEvent) -> Any?)

    /** The first matching event; then the subscription is closed. */
    fun requestOne(filter: Map<String, Any>, onClose: CloseCallback) {
        val id = NostrRelayManager.newSubscriptionId()
        oneShots[onClose] = id
        relays.subscribe(filter + ("limit" to 1), id = id, handler = ActionFunction(5, this, onClose) as (NostrEvent) -> Any?)
    }

    /** [to] is the peer's Noise key in hex (or its 16-hex peer id); without [recipientNostrPubkey] the favourite's Nostr key is used. */
    override fun sendPrivateMessage(content: String, to: String, recipientNostrPubkey: String?, messageID: String) {
        val recipient = recipientNostrPubkey ?: FavoritesPersistenceService.shared.run {
            if (to.length == 64) getFavoriteStatus(NostrCrypto.unhex(to)) else getFavoriteStatus(to)
        }?.peerNostrPublicKey
        if (recipient == null) {
            Log.w(TAG, "No Nostr key for $to: message $messageID not sent")
            return
        }
        val wrap = giftWrap(content, recipient, messageID)
        pending[wrap.id] = messageID
        relays.publish(wrap)
    }

    /** A kind-14 rumor, sealed (kind 13) by us and wrapped (kind 1059) by a one-time key, each layer NIP-44 encrypted to [recipient]. */
    private fun giftWrap(content: String, recipient: String, messageID: String): NostrEvent {
        val rumor = NostrEvent.create(identity, 14, listOf(listOf("p", recipient), listOf("m", messageID)), content, signed = false)
        val seal = NostrEvent.create(identity, 13, emptyList(), NostrCrypto.encrypt(rumor.toJson(), identity.conversationKey(recipient)), randomPast())
        val wrapper = NostrIdentity.generate()
        return NostrEvent.create(wrapper, 1059, listOf(listOf("p", recipient)), NostrCrypto.encrypt(seal.toJson(), wrapper.conversationKey(recipient)), randomPast())
    }

    /** Up to two days back, so the relay cannot tell when it was sent. */
    private fun randomPast() = NostrEvent.now() - (NostrCrypto.randomBytes(4).fold(0L) { a, b -> (a shl 8) or (b.toLong() and 0xff) } % 172800)

    companion object {
        private const val TAG = "NostrClient"

        @JvmStatic
        fun deliverEvent(client: NostrClient, onEvent: EventCallback, event: NostrEvent): Any {
            if (client.seen.add("${System.identityHashCode(onEvent)}:${event.id}")) onEvent.onEvent(event)
            return Unit
        }

        @JvmStatic
        fun deliverClose(client: NostrClient, onClose: CloseCallback, event: NostrEvent): Any {
            client.oneShots.remove(onClose)?.let {
                client.relays.unsubscribe(it)
                onClose.onClose(event)
            }
            return Unit
        }
    }
}
