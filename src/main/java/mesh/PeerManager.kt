package mesh

import app.bluetooth.DeviceInfo
import app.bluetooth.NoiseSessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.ConcurrentHashMap

/** The peers we have heard announce themselves, by peer id, with their link state and RSSI. */
class PeerManager(private val sessions: NoiseSessionManager) {
    val peers = ConcurrentHashMap<String, DeviceInfo>()
    val peerRssi = ConcurrentHashMap<String, Int>()
    /** Ids of the peers linked now, sorted. */
    val connectedPeers = MutableStateFlow<List<String>>(emptyList())

    fun getNickname(peerID: String): String? = peers[peerID]?.nickname

    /** Records an announce; true when the peer was not linked before. */
    fun onAnnounce(peerID: String, nickname: String, noiseKey: ByteArray): Boolean {
        val peer = peers.getOrPut(peerID) { DeviceInfo(peerID, nickname, noiseKey, false) }
        peer.nickname = nickname
        peer.noisePublicKey = noiseKey
        val isNew = !peer.isConnected
        setPeerConnected(peerID, true)
        return isNew
    }

    /** A peer that leaves loses its Noise session, so its next link starts a new one. */
    fun setPeerConnected(peerID: String, connected: Boolean) {
        peers[peerID]?.isConnected = connected
        if (!connected) sessions.remove(peerID)
        connectedPeers.value = peers.values.filter { it.isConnected }.map { it.peerID }.sorted()
    }
}
