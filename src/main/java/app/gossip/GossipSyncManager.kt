package app.gossip

import app.bluetooth.BleRepository
import app.routing.MessageRouter
import com.NakamaMesh.android.protocol.nakamameshPacket
import com.NakamaMesh.android.protocol.toHex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Anti-entropy for public packets: keeps those seen lately, asks linked peers for what we lack
 * (a REQUEST_SYNC carrying the ids we hold) and answers such requests with what the asker lacks.
 */
class GossipSyncManager(val localId: String, private val scope: CoroutineScope) {
    var transport: BleRepository? = null
    private val packets = ConcurrentHashMap<String, nakamameshPacket>()

    /** Syncs every 30 s and cleans every 60 s while the scope lives. */
    fun start() {
        scope.launch { periodicSyncLoop(this) }
        scope.launch { periodicCleanupLoop(this) }
    }

    fun requestSync(peerId: String) {
        scope.launch { sendSyncRequest(peerId) }
    }

    fun onPublicPacket(packet: nakamameshPacket) {
        packets.putIfAbsent(packet.id, packet)
    }

    /** The 8-byte ids of the packets we hold. */
    fun buildSyncPayload(): ByteArray = MessageRouter.hexToBytes(packets.keys.joinToString(""))

    fun handleRequestSync(fromPeer: String, payload: ByteArray) {
        val have = payload.toList().chunked(8) { it.toByteArray().toHex() }.toSet()
        packets.values.filter { it.id !in have }.forEach { transport?.send(it, fromPeer) }
    }

    fun performSync() {
        transport?.peerManager?.connectedPeers?.value?.forEach(::requestSync)
    }

    fun performCleanup() {
        val cutoff = System.currentTimeMillis() - MAX_AGE_MS
        packets.values.removeIf { it.timestamp < cutoff }
    }

    companion object {
        const val MAX_AGE_MS = 15 * 60_000L

        /** A 16-hex peer id as its 8 bytes. */
        @JvmStatic
        fun encodeId(peerId: String): ByteArray = MessageRouter.hexToBytes(peerId).copyOf(8)
    }
}
