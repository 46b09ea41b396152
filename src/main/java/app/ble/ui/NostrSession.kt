package app.ble.ui

import android.bluetooth.BluetoothDevice
import android.content.Context
import app.bluetooth.BleRepository
import app.bluetooth.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the screens read about the mesh, published by PeerStatePollingJob. */
class AppFlows(val connectedPeers: StateFlow<List<String>>) {
    val peerSessionStates = MutableStateFlow<Map<String, String>>(emptyMap())
    val meshPeers = MutableStateFlow<Map<String, DeviceInfo>>(emptyMap())
    val sessionSnapshot = MutableStateFlow<List<DeviceInfo>>(emptyList())
    val knownDevices = MutableStateFlow<Map<String, BluetoothDevice>>(emptyMap())
    val peerConnected = MutableStateFlow<Map<String, Boolean>>(emptyMap())
}

/** The app's chat session: owns the mesh service and the flows the screens read, and runs their poller. */
class NostrSession(
    private val appContext: Context,
    val meshService: BleRepository,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) {
    val sessionManager: BleRepository get() = meshService
    val appFlows = AppFlows(meshService.peerManager.connectedPeers)

    init {
        meshService.start()
        scope.launch { PeerStatePollingJob(this@NostrSession).run() }
    }

    fun context(): Context = appContext

    companion object {
        @Volatile private var instance: NostrSession? = null

        @JvmStatic
        fun getInstance(context: Context): NostrSession = instance ?: synchronized(this) {
            instance ?: NostrSession(context.applicationContext, BleRepository.getInstance(context)).also { instance = it }
        }
    }
}
