package com.NakamaMesh.android.nostr

import android.util.Log
import app.bluetooth.MeshMessage
import java.util.concurrent.ConcurrentHashMap

/** Unwraps gift-wrapped private messages (NIP-17/59) and hands each one once to [deliver]. */
class NostrDirectMessageHandler(private val deliver: (MeshMessage) -> Unit) {
    private val seen = ConcurrentHashMap.newKeySet<String>()

    /** [relay] names where the wrap came from, for the log. The sender is the seal's author, whose signature must hold. */
    fun onGiftWrap(giftWrap: NostrEvent, relay: String, identity: NostrIdentity) {
        if (giftWrap.kind != 1059 || !seen.add(giftWrap.id)) return
        try {
            val seal = NostrEvent.fromJson(NostrCrypto.decrypt(giftWrap.content, identity.conversationKey(giftWrap.pubkey)))
            require(seal.kind == 13 && seal.isValid()) { "bad seal" }
            val rumor = NostrEvent.fromJson(NostrCrypto.decrypt(seal.content, identity.conversationKey(seal.pubkey)))
            require(rumor.kind == 14 && rumor.pubkey == seal.pubkey) { "rumor not from the seal's author" }
            val messageID = rumor.tags.firstOrNull { it.firstOrNull() == "m" }?.getOrNull(1) ?: rumor.id
            deliver(MeshMessage(rumor.pubkey, null, rumor.content, null, true, messageID))
        } catch (e: RuntimeException) {
            Log.w("NostrDirectMessageHandler", "Dropped gift wrap ${giftWrap.id} from relay '$relay': ${e.message}")
        }
    }
}
