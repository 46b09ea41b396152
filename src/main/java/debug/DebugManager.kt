package debug

import android.util.Log

/** The mesh's debug log of link and packet events. */
class DebugManager private constructor() {
    fun logPeerConnection(peerID: String, nickname: String, address: String, isServer: Boolean) =
        Log.d(TAG, "Peer connected: $nickname ($peerID) at $address as ${if (isServer) "server" else "client"}")

    fun logPeerDisconnection(peerID: String, nickname: String, address: String) =
        Log.d(TAG, "Peer disconnected: $nickname ($peerID) at $address")

    fun logIncomingPacket(type: Int, peerID: String, nickname: String?, address: String?) =
        Log.d(TAG, "Packet type $type from ${nickname ?: peerID} via $address")

    companion object {
        private const val TAG = "DebugManager"
        private val instance = DebugManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
