package com.NakamaMesh.android.nostr

import com.google.gson.GsonBuilder

/** A Nostr event (NIP-01). A rumor (NIP-59) has no [sig]. */
class NostrEvent(
    val id: String,
    val pubkey: String,
    val created_at: Long,
    val kind: Int,
    val tags: List<List<String>>,
    val content: String,
    val sig: String?,
) {
    fun toJson(): String = gson.toJson(this)

    /** The id is the hash of the event's fields and the signature is the author's. */
    fun isValid(): Boolean = sig != null && id == computeId(pubkey, created_at, kind, tags, content) &&
        NostrCrypto.verify(NostrCrypto.unhex(id), NostrCrypto.unhex(pubkey), NostrCrypto.unhex(sig))

    companion object {
        val gson = GsonBuilder().disableHtmlEscaping().create()

        fun fromJson(json: String): NostrEvent = gson.fromJson(json, NostrEvent::class.java)

        private fun computeId(pubkey: String, createdAt: Long, kind: Int, tags: List<List<String>>, content: String) =
            NostrCrypto.hex(NostrCrypto.sha256(gson.toJson(listOf(0, pubkey, createdAt, kind, tags, content)).toByteArray()))

        /** Signed by [author], or unsigned (a rumor) when [author] only lends its public key. */
        fun create(author: NostrIdentity, kind: Int, tags: List<List<String>>, content: String, createdAt: Long = now(), signed: Boolean = true): NostrEvent {
            val id = computeId(author.publicKeyHex, createdAt, kind, tags, content)
            val sig = if (signed) NostrCrypto.hex(NostrCrypto.sign(NostrCrypto.unhex(id), author.privateKey)) else null
            return NostrEvent(id, author.publicKeyHex, createdAt, kind, tags, content, sig)
        }

        fun now() = System.currentTimeMillis() / 1000
    }
}
