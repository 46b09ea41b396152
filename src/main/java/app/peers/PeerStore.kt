package app.peers

import app.bluetooth.BleRepository
import app.bluetooth.DeviceInfo
import com.NakamaMesh.android.protocol.toHex

/** Finds a peer by its 16-hex peer id or by its whole Noise key in hex. */
object PeerStore {
    @JvmStatic
    fun lookupPeer(repository: BleRepository, peerID: String): DeviceInfo? =
        repository.getPeerInfo(peerID) ?: repository.getPeers().values.firstOrNull { it.noisePublicKey?.toHex().equals(peerID, ignoreCase = true) }
}
