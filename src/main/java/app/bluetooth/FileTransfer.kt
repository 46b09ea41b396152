package app.bluetooth

import android.util.Log
import app.file.CommonUtils
import app.gossip.GossipSyncManager
import com.NakamaMesh.android.protocol.MessageType
import com.NakamaMesh.android.protocol.nakamameshPacket
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** A GATT characteristic value holds at most 512 bytes: a piece of a file, its 8-byte header and the packet's 30 fit one write. */
private const val PIECE_HEADER = 8
private const val PIECE_SIZE = 512 - 30 - PIECE_HEADER

/**
 * A voice note, image or file to [peerID]'s link, or to the whole mesh when it is null (a Y1.FilePacket). It goes in
 * pieces of one write each, all with the same timestamp, each payload the piece's index and the count (4 bytes each)
 * and its share of the encoded file; [onProgress] hears the share of pieces handed to the links so far.
 */
fun BleRepository.sendFile(file: Y1.FilePacket, peerID: String?, onProgress: (Float) -> Unit = {}) {
    val recipient = if (peerID != null) GossipSyncManager.encodeId(peerID) else nakamameshPacket.BROADCAST
    val ttl = if (peerID != null) 0 else BleRepository.MAX_TTL
    val data = file.encode()
    val count = (data.size + PIECE_SIZE - 1) / PIECE_SIZE
    val timestamp = System.currentTimeMillis()
    var sent = 0
    for (index in 0 until count) {
        val piece = data.copyOfRange(index * PIECE_SIZE, minOf(data.size, (index + 1) * PIECE_SIZE))
        val payload = ByteBuffer.allocate(PIECE_HEADER + piece.size).putInt(index).putInt(count).put(piece).array()
        send(nakamameshPacket(MessageType.FILE_TRANSFER.value, myPeerIDBytes, recipient, timestamp, payload, ttl), peerID) {
            sent = maxOf(sent, index + 1)
            onProgress(sent.toFloat() / count)
        }
    }
}

/**
 * A received piece waits for the others of its file (same sender, timestamp and count), held by index so the memory
 * follows the pieces that have come; once all are here the file is saved
 * (images under images/incoming, others under files/incoming) and shown in the chat. A file missing a piece is not saved.
 */
fun BleRepository.handleFile(packet: nakamameshPacket, peerID: String) {
    val header = ByteBuffer.wrap(packet.payload)
    val (index, count) = if (packet.payload.size >= PIECE_HEADER) header.int to header.int else -1 to 0
    val key = "${packet.senderID}:${packet.timestamp}:$count"
    if (index !in 0 until count) {
        Log.w("BluetoothMeshService", "Bad file piece from $peerID")
        return
    }
    val pieces = packetProcessor.files.computeIfAbsent(key) { HashMap() }
    synchronized(pieces) {
        pieces[index] = packet.payload.copyOfRange(PIECE_HEADER, packet.payload.size)
        if (pieces.size < count || packetProcessor.files.remove(key) == null) return
    }
    val file = CommonUtils.decodePacket(ByteArrayOutputStream().apply { (0 until count).forEach { write(pieces[it]!!) } }.toByteArray())
    if (file == null) {
        Log.w("BluetoothMeshService", "Bad file packet from $peerID")
        return
    }
    val path = CommonUtils.saveFileToStorage(context, file)
    messages.tryEmit(MeshMessage(peerID, peerManager.getNickname(peerID), file.name, null, !packet.isBroadcast, packet.id, path))
}
