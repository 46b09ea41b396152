package app.bluetooth

import android.util.Log
import app.file.CommonUtils
import app.gossip.GossipSyncManager
import com.NakamaMesh.android.protocol.MessageType
import com.NakamaMesh.android.protocol.nakamameshPacket

/** A voice note, image or file to [peerID]'s link, or to the whole mesh when it is null (a Y1.FilePacket). */
fun BleRepository.sendFile(file: Y1.FilePacket, peerID: String?) {
    val recipient = if (peerID != null) GossipSyncManager.encodeId(peerID) else nakamameshPacket.BROADCAST
    val ttl = if (peerID != null) 0 else BleRepository.MAX_TTL
    send(nakamameshPacket(MessageType.FILE_TRANSFER.value, myPeerIDBytes, recipient, System.currentTimeMillis(), file.encode(), ttl), peerID)
}

/** A received file is saved (images under images/incoming, others under files/incoming) and shown in the chat. */
fun BleRepository.handleFile(packet: nakamameshPacket, peerID: String) {
    val file = CommonUtils.decodePacket(packet.payload)
    if (file == null) {
        Log.w("BluetoothMeshService", "Bad file packet from $peerID")
        return
    }
    val path = CommonUtils.saveFileToStorage(context, file)
    messages.tryEmit(MeshMessage(peerID, peerManager.getNickname(peerID), file.name, null, !packet.isBroadcast, packet.id, path))
}
