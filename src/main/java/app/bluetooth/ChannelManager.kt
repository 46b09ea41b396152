package app.bluetooth

import android.util.Base64
import app.mesh.TypedHolder
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.spec.SecretKeySpec

/**
 * Password channels. A channel's key is derived from its password and name and kept by the
 * channel encryption (TypedHolder kind 24); messages go over the mesh sealed with it, marked
 * [SEALED] so that a receiver tells them from a channel's clear messages.
 */
class ChannelManager(private val mesh: BleRepository) {
    private val encryption = TypedHolder(24)

    @Suppress("UNCHECKED_CAST")
    fun joinChannel(channel: String, password: String) {
        (encryption.primary as ConcurrentHashMap<String, SecretKeySpec>)[channel] = TypedHolder.deriveChannelKey(password, channel)
    }

    /** Throws IllegalStateException for a channel without a key. */
    fun send(content: String, channel: String) =
        mesh.sendMessage(SEALED + Base64.encodeToString(encryption.encryptChannelMessage(content, channel), Base64.NO_WRAP), channel)

    /** The text of a received channel message; throws IllegalStateException for a channel without a key. */
    fun open(message: MeshMessage): String =
        encryption.decryptChannelMessage(Base64.decode(message.content.removePrefix(SEALED), Base64.NO_WRAP), message.channel ?: "")

    companion object {
        const val SEALED = "\u0001"

        fun isSealed(message: MeshMessage) = message.channel != null && message.content.startsWith(SEALED)
    }
}
