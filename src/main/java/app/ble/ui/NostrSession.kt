package app.ble.ui

import android.bluetooth.BluetoothDevice
import android.content.Context
import app.bluetooth.BleRepository
import app.bluetooth.BluetoothEvents
import app.bluetooth.favorite
import app.bluetooth.DeviceInfo
import com.NakamaMesh.android.favorites.FavoritesPersistenceService
import com.NakamaMesh.android.nostr.NostrTransport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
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

/**
 * The app's chat session: owns the mesh service, its Nostr side and the flows the screens read, and runs their collectors;
 * the chat itself (ChatViewModel) is its base.
 */
class NostrSession(
    private val appContext: Context,
    val meshService: BleRepository,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : ChatViewModel(meshService, scope) {
    val sessionManager: BleRepository get() = meshService
    val appFlows = AppFlows(meshService.peerManager.connectedPeers)

    /** The Nostr side; [listener] is its gift-wrap handler. */
    val client = NostrClient2(appContext)
    @JvmField val listener = client.j

    /** Delivery news of what went over Nostr, by message id. */
    val deliveryStatus = MutableStateFlow<Map<String, String>>(emptyMap())

    init {
        FavoritesPersistenceService.initialize(appContext)
        if (client.sharedFlow != null) NostrTransport.shared = client.client
        meshService.start()
        BluetoothEvents.register(appContext)
        // Collecting from here on, so nothing emitted after the session exists is missed.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { FirstBatchJob(this@NostrSession).run() }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { SecondBatchJob(this@NostrSession).run() }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { ThirdBatchJob(this@NostrSession).run() }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { FourthBatchJob(this@NostrSession).run() }
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = EmptyCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        scope.launch { PeerStatePollingJob(this@NostrSession).run() }
        client.start(scope)
    }

    fun context(): Context = appContext

    /** The action sheet's favourite action on [nickname]: the peer hears it over the mesh, with our Nostr key. */
    fun favorite(nickname: String) {
        peerNicknames().entries.firstOrNull { it.value == nickname }?.let { meshService.favorite(it.key, client.identity.publicKeyHex) }
    }

    companion object {
        @Volatile private var instance: NostrSession? = null

        @JvmStatic
        fun getInstance(context: Context): NostrSession = instance ?: synchronized(this) {
            instance ?: NostrSession(context.applicationContext, BleRepository.getInstance(context)).also { instance = it }
        }
    }
}
