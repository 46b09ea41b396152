/*
 * Waits one second, then builds a sync payload and wraps it in a REQUEST_SYNC packet addressed
 * from the local id to one peer; it sends the packet through the transport if one is set.
 */
package app.gossip

import android.util.Log
import com.NakamaMesh.android.protocol.MessageType
import com.NakamaMesh.android.protocol.nakamameshPacket
import kotlinx.coroutines.delay

suspend fun GossipSyncManager.sendSyncRequest(peerId : String) {
    delay(1000)

    // The payload is built after the delay, so it reflects state at send time.
    val payload = buildSyncPayload()
    val packet = nakamameshPacket(
        type = MessageType.REQUEST_SYNC.value,
        sender = GossipSyncManager.encodeId(localId),
        recipient = GossipSyncManager.encodeId(peerId),
        timestamp = System.currentTimeMillis(),
        payload = payload,
        ttl = 0
    )

    Log.d("GossipSyncManager", "Sending sync request to $peerId (${payload.size} bytes)")
    // Fall back to the unprocessed packet when the codec yields nothing
    val encoded = transport?.codec?.process(packet) ?: packet
    // With no transport, nothing is sent and no error is raised, though the log line above still
    // appears.
    transport?.send(encoded, peerId)
}
