package debug

import android.util.Log
import app.ble.monitor.BleMonitor

/** The mesh's debug log of link and packet events; link events also go to the BLE monitor's event bus. */
class DebugManager private constructor() {
    fun logPeerConnection(peerID: String, nickname: String, address: String, isServer: Boolean) =
        monitorEvent("Peer connected: $nickname ($peerID) at $address as ${if (isServer) "server" else "client"}")

    fun logPeerDisconnection(peerID: String, nickname: String, address: String) =
        monitorEvent("Peer disconnected: $nickname ($peerID) at $address")

    fun logIncomingPacket(type: Int, peerID: String, nickname: String?, address: String?) =
        Log.d(TAG, "Packet type $type from ${nickname ?: peerID} via $address")

    private fun monitorEvent(text: String) {
        Log.d(TAG, text)
        BleMonitor.getInstance().post(text)
    }

    companion object {
        private const val TAG = "DebugManager"
        private val instance = DebugManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
