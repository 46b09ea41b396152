package com.NakamaMesh.android.nostr

import android.content.Context

/** A Nostr key pair (secp256k1); the public key is x-only, in hex. */
class NostrIdentity(val privateKeyHex: String) {
    internal val privateKey: ByteArray get() = NostrCrypto.unhex(privateKeyHex)
    val publicKeyHex: String = NostrCrypto.hex(NostrCrypto.publicKey(privateKey))

    /** NIP-44 conversation key with [publicKeyHex]. */
    internal fun conversationKey(publicKeyHex: String) = NostrCrypto.conversationKey(privateKey, NostrCrypto.unhex(publicKeyHex))

    companion object {
        fun generate() = NostrIdentity(NostrCrypto.hex(NostrCrypto.newPrivateKey()))

        /** The app's own identity, made once and kept in preferences. */
        fun load(context: Context): NostrIdentity {
            val prefs = context.getSharedPreferences("nostr_identity", Context.MODE_PRIVATE)
            prefs.getString("private_key", null)?.let { return NostrIdentity(it) }
            return generate().also { prefs.edit().putString("private_key", it.privateKeyHex).apply() }
        }
    }
}
