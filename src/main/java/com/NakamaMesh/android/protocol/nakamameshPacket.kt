package com.NakamaMesh.android.protocol

import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * One mesh packet. [sender] and [recipient] are 8-byte peer ids (all 0xFF = everyone); [ttl] is
 * the number of hops left. Wire form: type, ttl, timestamp, sender, recipient, payload length,
 * payload.
 */
class nakamameshPacket(
    val type: Int,
    val sender: ByteArray,
    val recipient: ByteArray,
    val timestamp: Long,
    val payload: ByteArray,
    val ttl: Int,
) {
    val senderID: String get() = sender.toHex()
    val isBroadcast: Boolean get() = recipient.contentEquals(BROADCAST)

    /** Same for every copy of a packet on the mesh (ttl left out), so relays and gossip can dedupe. */
    val id: String by lazy {
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(byteArrayOf(type.toByte()))
        digest.update(sender)
        digest.update(ByteBuffer.allocate(8).putLong(timestamp).array())
        digest.update(payload)
        digest.digest().copyOf(8).toHex()
    }

    fun withTtl(newTtl: Int) = nakamameshPacket(type, sender, recipient, timestamp, payload, newTtl)

    fun toBinary(): ByteArray = ByteBuffer.allocate(30 + payload.size)
        .put(type.toByte()).put(ttl.toByte()).putLong(timestamp)
        .put(sender.copyOf(8)).put(recipient.copyOf(8))
        .putInt(payload.size).put(payload).array()

    companion object {
        @JvmField val BROADCAST = ByteArray(8).apply { fill(-1) }

        /** Null for bytes that are not a whole packet. */
        @JvmStatic
        fun fromBinary(data: ByteArray): nakamameshPacket? {
            if (data.size < 30) return null
            val buf = ByteBuffer.wrap(data)
            val type = buf.get().toInt() and 0xFF
            val ttl = buf.get().toInt() and 0xFF
            val timestamp = buf.long
            val sender = ByteArray(8).also { buf.get(it) }
            val recipient = ByteArray(8).also { buf.get(it) }
            val size = buf.int
            if (size < 0 || size != buf.remaining()) return null
            return nakamameshPacket(type, sender, recipient, timestamp, ByteArray(size).also { buf.get(it) }, ttl)
        }
    }
}

fun ByteArray.toHex(): String = joinToString("", transform = app.routing.ByteHexFormatter(1))
