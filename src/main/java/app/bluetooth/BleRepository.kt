package app.bluetooth

import android.content.Context
import android.util.Base64
import android.util.Log
import app.gossip.GossipSyncManager
import com.NakamaMesh.android.protocol.MessageType
import com.NakamaMesh.android.protocol.nakamameshPacket
import com.NakamaMesh.android.protocol.toHex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import mesh.ConnectionManager
import mesh.PacketProcessor
import mesh.PeerManager
import java.security.KeyPair
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap

/** Turns an outgoing sync packet into the one to send; null keeps it as it is. */
fun interface PacketCodec {
    fun process(packet: nakamameshPacket): nakamameshPacket?
}

/**
 * The mesh service: our identity (a static X25519 key; the peer id is the first 16 hex digits of
 * it), the links, the peers, their Noise sessions, gossip, and the sends the chat uses. Its scope
 * runs one coroutine at a time, in the order they were launched, so each link's packets are
 * handed on in the order they came.
 */
class BleRepository(
    context: Context,
    val serviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default.limitedParallelism(1)),
    staticKey: KeyPair = loadIdentity(context),
) {
    val context: Context = context.applicationContext
    val noisePublicKey: ByteArray = NoiseSessionManager.rawKey(staticKey.public.encoded)
    val myPeerID: String = noisePublicKey.toHex().take(16)
    val myPeerIDBytes: ByteArray = GossipSyncManager.encodeId(myPeerID)
    var nickname: String = "anon" + myPeerID.take(4)
    val noiseSessions = NoiseSessionManager(staticKey)
    val peerManager = PeerManager(noiseSessions)
    val devices = DeviceRegistry()
    val connectionManager = ConnectionManager(this.context, serviceScope, myPeerID, devices).also { it.delegate = ConnectionManager.Delegate(this) }
    val packetProcessor = PacketProcessor(this)
    val gossip = GossipSyncManager(myPeerID, serviceScope).also { it.transport = this }
    var codec: PacketCodec? = null
    val messages = MutableSharedFlow<MeshMessage>(extraBufferCapacity = 64)
    private val operations = OperationHandler(this)
    /** Each peer's last private send: the next one waits for it, so the peer gets them in the order they were sent. */
    private val lastSends = ConcurrentHashMap<String, Job>()
    @Volatile private var started = false

    /** Starts the links and gossip; again later if Bluetooth was off. */
    fun start() {
        if (!started && connectionManager.start()) {
            started = true
            gossip.start()
        }
    }

    fun getPeerInfo(peerID: String): DeviceInfo? = peerManager.peers[peerID]

    fun isPeerConnected(peerID: String): Boolean = getPeerInfo(peerID)?.isConnected == true

    fun getPeers(): Map<String, DeviceInfo> = peerManager.peers

    fun getPeerNicknames(): Map<String, String> = peerManager.peers.mapValues { it.value.nickname }

    fun sessionSnapshot(): List<DeviceInfo> = peerManager.peers.values.toList()

    /** The links as the monitor reads them (session.store): by address, the link and the peer id on it. */
    inner class Store {
        val connections get() = connectionManager.tracker.connections
        val deviceIdsByAddress get() = connectionManager.tracker.addressPeerMap
    }
    inner class Session { val store = Store() }
    val session = Session()

    fun deviceNames(): Map<String, String> = getPeerNicknames()

    /** A linked peer's device as the monitor finds it: it advertises while the mesh has it from a scan. */
    class LinkedDevice(val isAdvertising: Boolean)

    fun findDevice(peerID: String): LinkedDevice? = session.store.deviceIdsByAddress.filterValues { it == peerID }.keys
        .takeIf { it.isNotEmpty() }?.let { addresses -> LinkedDevice(addresses.any { devices.devices.containsKey(it) }) }

    /** A message to the whole mesh, tagged with its [channel] if any; the text goes as it is given. */
    fun sendMessage(content: String, channel: String? = null) {
        val text = if (channel != null) "$channel\u0000$content" else content
        val packet = packet(MessageType.MESSAGE, nakamameshPacket.BROADCAST, text.toByteArray(), MAX_TTL)
        gossip.onPublicPacket(packet)
        send(packet, null)
    }

    /** Sealed with the peer's Noise session, which is started first when there is none. */
    fun sendPrivateMessage(content: String, peerID: String, recipientNostrPub: String?, messageID: String) {
        if (noiseSessions.getSessionState(peerID) == NoiseSessionState.NONE && isPeerConnected(peerID)) startHandshake(peerID)
        val payload = Y1.Payload(peerID, content, messageID)
        lastSends.compute(peerID) { _, last -> serviceScope.launch { last?.join(); operations.execute(payload) } }
    }

    fun sendEncrypted(payload: Y1.Payload) {
        val sealed = noiseSessions.encrypt(payload.peerID, "${payload.messageID}\n${payload.content}".toByteArray())
        send(packet(MessageType.NOISE_ENCRYPTED, GossipSyncManager.encodeId(payload.peerID), sealed, 0), payload.peerID)
    }

    fun sendAnnounce(address: String) =
        connectionManager.sendPacket(packet(MessageType.ANNOUNCE, nakamameshPacket.BROADCAST, noisePublicKey + nickname.toByteArray(), 0), address)

    /** To the link of [peerID], or to every link when it is null. */
    fun send(packet: nakamameshPacket, peerID: String?, onSent: () -> Unit = {}) {
        if (peerID == null) return connectionManager.sendPacket(packet, null, onSent = onSent)
        val address = connectionManager.tracker.addressPeerMap.entries.firstOrNull { it.value == peerID }?.key
        if (address != null) connectionManager.sendPacket(packet, address, onSent = onSent) else Log.w(TAG, "No link to $peerID")
    }

    /** Our peer id is where the peer's key starts, so a key that does not fit the sender is dropped. */
    fun handleAnnounce(packet: nakamameshPacket, peerID: String, address: String?) {
        val key = packet.payload.copyOf(32)
        if (packet.payload.size < 32 || !key.toHex().startsWith(peerID)) {
            Log.w(TAG, "Bad announce from $peerID")
            return
        }
        if (address != null) connectionManager.tracker.addressPeerMap[address] = peerID
        if (peerManager.onAnnounce(peerID, String(packet.payload, 32, packet.payload.size - 32), key)) {
            gossip.requestSync(peerID)
            if (noiseSessions.getSessionState(peerID) != NoiseSessionState.ESTABLISHED) startHandshake(peerID)
        }
    }

    fun handleHandshake(packet: nakamameshPacket, peerID: String) {
        val theirStatic = getPeerInfo(peerID)?.noisePublicKey ?: return
        noiseSessions.onHandshake(peerID, packet.payload, theirStatic)?.let { sendHandshake(peerID, it) }
    }

    fun handlePrivateMessage(packet: nakamameshPacket, peerID: String) {
        val text = String(noiseSessions.decrypt(peerID, packet.payload))
        messages.tryEmit(MeshMessage(peerID, peerManager.getNickname(peerID), text.substringAfter('\n'), null, true, text.substringBefore('\n')))
    }

    fun handleMessage(packet: nakamameshPacket, peerID: String) {
        gossip.onPublicPacket(packet)
        val text = String(packet.payload)
        val channel = text.substringBefore('\u0000', "").ifEmpty { null }
        messages.tryEmit(MeshMessage(peerID, peerManager.getNickname(peerID), text.substringAfter('\u0000'), channel, false, packet.id))
    }

    private fun startHandshake(peerID: String) = sendHandshake(peerID, noiseSessions.initiate(peerID))

    private fun sendHandshake(peerID: String, ephemeral: ByteArray) =
        send(packet(MessageType.NOISE_HANDSHAKE, GossipSyncManager.encodeId(peerID), ephemeral, 0), peerID)

    private fun packet(type: MessageType, recipient: ByteArray, payload: ByteArray, ttl: Int) =
        nakamameshPacket(type.value, myPeerIDBytes, recipient, System.currentTimeMillis(), payload, ttl)

    companion object {
        private const val TAG = "BluetoothMeshService"
        const val MAX_TTL = 7
        @Volatile private var instance: BleRepository? = null

        @JvmStatic
        fun getInstance(context: Context): BleRepository =
            instance ?: synchronized(this) { instance ?: BleRepository(context).also { instance = it } }

        /** Our static key, made once and kept in preferences. */
        private fun loadIdentity(context: Context): KeyPair {
            val prefs = context.getSharedPreferences("mesh_identity", Context.MODE_PRIVATE)
            val saved = prefs.getString("static_key", null)?.split(",")?.map { Base64.decode(it, Base64.NO_WRAP) }
            if (saved != null) {
                val factory = NoiseSessionManager.keyFactory()
                return KeyPair(factory.generatePublic(X509EncodedKeySpec(saved[0])), factory.generatePrivate(PKCS8EncodedKeySpec(saved[1])))
            }
            val pair = NoiseSessionManager.newKeyPair()
            val encoded = listOf(pair.public.encoded, pair.private.encoded).joinToString(",") { Base64.encodeToString(it, Base64.NO_WRAP) }
            prefs.edit().putString("static_key", encoded).apply()
            return pair
        }
    }
}
