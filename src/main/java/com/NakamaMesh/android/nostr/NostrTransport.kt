package com.NakamaMesh.android.nostr

import android.util.Log

/**
 * Sends a private message over Nostr relays to a peer that is off the mesh. The Nostr client sets
 * [shared] to its implementation; until then messages are only logged.
 */
interface NostrTransport {
    fun sendPrivateMessage(content: String, to: String, recipientNostrPubkey: String?, messageID: String)

    companion object {
        @JvmStatic
        @Volatile
        var shared: NostrTransport = object : NostrTransport {
            override fun sendPrivateMessage(content: String, to: String, recipientNostrPubkey: String?, messageID: String) {
                Log.w("NostrTransport", "No Nostr transport yet: message $messageID to $to not sent")
            }
        }
    }
}
