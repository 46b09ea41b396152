package mesh

import android.util.Log
import app.bluetooth.BleRepository
import app.bluetooth.handleFavorite
import app.bluetooth.handleFile
import com.NakamaMesh.android.protocol.MessageType
import kotlinx.coroutines.channels.SendChannel
import routing.RoutedPacket
import java.util.concurrent.ConcurrentHashMap

/** Handles received packets, one actor per sending peer so each peer's packets keep their order. */
class PacketProcessor(private val service: BleRepository) {
    val scope get() = service.serviceScope
    val actors = ConcurrentHashMap<String, SendChannel<RoutedPacket>>()
    private val seen = ConcurrentHashMap.newKeySet<String>()
    /** The pieces of the files on their way here, by sender, timestamp and count, each by its index (handleFile). */
    val files = ConcurrentHashMap<String, MutableMap<Int, ByteArray>>()

    fun handle(routed: RoutedPacket) {
        val packet = routed.packet
        val peerID = routed.peerID ?: return
        if (!seen.add(packet.id)) return
        if (seen.size > MAX_SEEN) seen.clear()
        val forUs = packet.isBroadcast || packet.recipient.contentEquals(service.myPeerIDBytes)
        if (forUs) {
            when (packet.type) {
                MessageType.ANNOUNCE.value -> service.handleAnnounce(packet, peerID, routed.relayAddress)
                MessageType.MESSAGE.value -> service.handleMessage(packet, peerID)
                MessageType.NOISE_HANDSHAKE.value -> service.handleHandshake(packet, peerID)
                MessageType.NOISE_ENCRYPTED.value -> service.handlePrivateMessage(packet, peerID)
                MessageType.REQUEST_SYNC.value -> service.gossip.handleRequestSync(peerID, packet.payload)
                MessageType.FILE_TRANSFER.value -> service.handleFile(packet, peerID)
                MessageType.FAVORITE.value -> service.handleFavorite(packet, peerID)
                else -> Log.w(TAG, "Unknown packet type ${packet.type} from $peerID")
            }
        }
        // Whatever is not only for us goes on, one hop less, to every other link.
        if (!(forUs && !packet.isBroadcast) && packet.ttl > 0) {
            service.connectionManager.sendPacket(packet.withTtl(packet.ttl - 1), null, exclude = routed.relayAddress)
        }
    }

    companion object {
        private const val TAG = "PacketProcessor"
        private const val MAX_SEEN = 10_000
    }
}
