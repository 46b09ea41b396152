package app.bluetooth

import app.gossip.GossipSyncManager
import com.NakamaMesh.android.favorites.FavoritesPersistenceService
import com.NakamaMesh.android.protocol.MessageType
import com.NakamaMesh.android.protocol.nakamameshPacket

/** We favourite [peerID]; its link is told so, with our Nostr public key, where it reaches us off the mesh. */
fun BleRepository.favorite(peerID: String, nostrPublicKey: String) {
    val peer = getPeerInfo(peerID) ?: return
    FavoritesPersistenceService.shared.updateFavoriteStatus(peer.noisePublicKey ?: return, peer.nickname, true)
    send(nakamameshPacket(MessageType.FAVORITE.value, myPeerIDBytes, GossipSyncManager.encodeId(peerID), System.currentTimeMillis(), nostrPublicKey.toByteArray(), 0), peerID)
}

/** [peerID] favourites us: the payload is its Nostr public key. */
fun BleRepository.handleFavorite(packet: nakamameshPacket, peerID: String) {
    val key = getPeerInfo(peerID)?.noisePublicKey ?: return
    FavoritesPersistenceService.shared.updatePeerFavoritedUs(key, true, String(packet.payload))
}
