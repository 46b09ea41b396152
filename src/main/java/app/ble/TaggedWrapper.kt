/*
 * A single wrapper class whose behaviour is chosen by an integer kind fixed at construction, with
 * an untyped payload that each method casts to the type it needs, so only the methods that match
 * how an instance was built can be called without a ClassCastException. It serves as a Compose
 * Shape, a cold Flow, a profile-install result callback and a Gson serialization context. It also
 * handles Bluetooth connection callbacks that pass through the ConnectionManager's delegate to its
 * service, connection tracker, peer manager and packet processor. Smaller helpers cover
 * depth-sorted layout nodes, autofill visibility, emoji font load state and text selection
 * handles.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.os.Build
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager
import androidx.collection.MutableLongList
import androidx.collection.mutableLongListOf
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.emoji2.text.EmojiCompat
import androidx.profileinstaller.ProfileInstallReceiver
import kotlinx.coroutines.channels.actor
import com.NakamaMesh.android.protocol.nakamameshPacket
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.internal.bind.JsonTreeWriter
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.internal.bind.gson
import debug.DebugManager
import emoji.FixedBoolState
import app.text.FontLoadCallback
import errors.Errors
import flowcheck.SafeFlowCollector
import handles.SelectionType
import java.io.Serializable
import java.lang.reflect.Type
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import layout.LayoutNode
import layout.NodeComparators
import layout.NodeTreeSet
import legacy.LegacyImpl
import mesh.ConnectionManager
import mesh.OnDeviceConnectedTask
import mesh.PeerActorTask
import mesh.SendToActorTask
import modern.ModernImpl
import pool.ConnectionPoolCore
import profile.InstallResultCallback
import routing.RoutedPacket
import selection.SelectionOptions
import tasks.TaskScheduler
import textfield.SelectionController
import threads.NamedThreadFactory

/** One wrapper type whose behaviour depends on [kind]; [payload] holds the wrapped object. */
class TaggedWrapper : Flow<Any?>, Shape, InstallResultCallback, JsonSerializationContext {
    /**
     * Set once by a constructor and never changed; the int constructor uses it to pick the
     * payload, and toString uses it to pick its output.
     */
    val kind: Int
    /**
     * Mutable and untyped: whatever is stored here must match the cast done by each method later
     * called on this instance.
     */
    var payload: Any? = null

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    // The flag only selects this constructor; the payload stays unset.
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Builds the payload from the kind: 10 gives a mutable Boolean state starting at false, 11
     * gives a ConnectionPoolCore on TaskScheduler.INSTANCE, 14 gives an empty LinkedHashSet, and
     * 15 gives an implementation chosen by SDK level; any other value, for example 3, gives a
     * NodeTreeSet ordered by NodeComparators.depth.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> payload = mutableStateOf(false)
            11 -> payload = ConnectionPoolCore(TaskScheduler.INSTANCE)
            14 -> payload = LinkedHashSet<Any?>()
            // API 28 and above gets ModernImpl(9) and older devices get LegacyImpl(9), both with
            // the same argument.
            15 -> payload = if (Build.VERSION.SDK_INT >= 28) ModernImpl(9) else LegacyImpl(9)
            else -> payload = NodeTreeSet(NodeComparators.depth)
        }
    }

    /**
     * A null array gives an empty MutableLongList with initial capacity 16; otherwise the list
     * holds the array's elements, so longArrayOf(1, 2) gives [1, 2].
     */
    constructor(values: LongArray?) {
        kind = 24
        payload = if (values != null) mutableLongListOf(*values) else MutableLongList(16)
    }

    /**
     * The stored block is the flow body and is run again on every collect call.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        kind = 4
        payload = block
    }

    /**
     * Zero core threads, no upper bound and a SynchronousQueue mean each submitted task either
     * reuses an idle thread or starts a new one from the factory; idle threads exit after 60
     * seconds.
     */
    constructor(threadFactory: NamedThreadFactory) {
        kind = 13
        payload = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    /**
     * The payload must be a Path; size, layout direction and density are ignored, so the outline
     * is the same Path at any size.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(payload as Path)

    fun add(node: LayoutNode) {
        // An unattached node is reported through Errors.illegalState before the insert is
        // attempted.
        if (!node.isAttached) {
            Errors.illegalState("DepthSortedSet.add called on an unattached node")
        }
        (payload as NodeTreeSet).add(node)
    }

    /**
     * Codes 9, 0 and anything above 11 map to an empty message but are still logged and forwarded.
     */
    override fun onResult(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so data must be null
        // or a Throwable for those codes; every code is then passed to the ProfileInstallReceiver
        // payload.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (payload as ProfileInstallReceiver).setResultCode(code)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The collector is wrapped together with the caller's coroutine context before the block
        // sees it.
        val safeCollector = SafeFlowCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (payload as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            // Runs even when the block throws or is cancelled, so the wrapper's intercepted state
            // is always released.
            safeCollector.releaseIntercepted()
        }
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * An already loaded EmojiCompat yields a fixed true state; otherwise a fresh false state is
     * returned and handed, via R.Y_2, to a FontLoadCallback registered for init events.
     */
    fun fontLoadState(): State<Boolean> {
        val emojiCompat = EmojiCompat.get()
        if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return FixedBoolState(true)
        }
        val loaded = mutableStateOf(false)
        emojiCompat.registerInitCallback(FontLoadCallback(R.Y_2(loaded), this))
        return loaded
    }

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        // Below API 27 the call does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            (payload as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Does nothing without a delegate; the connect task is launched in the service scope before
     * any logging, so a logging failure cannot stop it.
     */
    fun onDeviceConnected(device: BluetoothDevice) {
        val delegate = (payload as ConnectionManager).delegate
        if (delegate != null) {
            val service = delegate.service
            val scope = service.serviceScope
            val connectionManager = service.connectionManager
            var isClient: Boolean? = null
            scope.launch(block = OnDeviceConnectedTask(device, service, null))
            try {
                val address = device.address
                var peerID = connectionManager.tracker.addressPeerMap[address]
                val nickname = peerID?.let { service.peerManager.getNickname(it) } ?: "unknown"
                val debugManager = DebugManager.getInstance()
                // A peer not yet mapped to this address is logged as "unknown" for both ID and
                // nickname.
                if (peerID == null) {
                    peerID = "unknown"
                }
                try {
                    // Reads from a map copy of the connected devices, and a lookup failure leaves
                    // isClient null.
                    val connection = connectionManager.tracker.connectedDevices.toMap()[address]
                    if (connection != null) {
                        isClient = connection.isClient
                    }
                } catch (e: Exception) {
                }
                // The fourth argument is the negation of isClient; any exception here is swallowed
                // by the outer catch, so logging never fails the callback.
                debugManager.logPeerConnection(peerID, nickname, address!!, !isClient!!)
            } catch (e: Exception) {
                // Debug logging is best effort.
            }
        }
    }

    fun onDeviceDisconnected(device: BluetoothDevice) {
        val delegate = (payload as ConnectionManager).delegate
        if (delegate != null) {
            Log.d("BluetoothMeshService", "Device disconnected: " + device.address)
            val address = device.address
            val service = delegate.service
            val peerID = service.connectionManager.tracker.addressPeerMap[address]
            val connectionManager = service.connectionManager
            // The address is removed before scanning the remaining values so it is not counted; if
            // peer P was reachable at A and B and A drops, B still maps to P, so P is not marked
            // disconnected.
            connectionManager.tracker.addressPeerMap.remove(address)
            if (peerID != null) {
                val remaining = connectionManager.tracker.addressPeerMap.values
                val peerManager = service.peerManager
                // Only mark the peer as disconnected when no other address still maps to it.
                if (remaining.none { it == peerID }) {
                    try {
                        peerManager.setPeerConnected(peerID, false)
                    } catch (e: Exception) {
                    }
                }
                try {
                    val nickname = peerManager.getNickname(peerID)
                    val displayName = nickname ?: "unknown"
                    val debugManager = DebugManager.getInstance()
                    debugManager.logPeerDisconnection(peerID, displayName, address!!)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Intentionally a no-op.
     */
    fun onIdle() {}

    /**
     * Works in two stages: it first records signal strength for the sending peer, then hands
     * packets from other peers to the packet processor.
     */
    fun onPacketReceived(packet: nakamameshPacket, peerID: String, device: BluetoothDevice?) {
        Log.d(
            "BluetoothConnectionManager",
            "onPacketReceived: Packet received from ${device?.address} ($peerID)",
        )
        val manager = payload as ConnectionManager
        if (device != null) {
            val tracker = manager.tracker
            val address = device.address
            // The RSSI is stored only when the tracker has one, a delegate exists and the address
            // maps to a peer ID other than "unknown".
            val rssi = tracker.getRssi(address)
            if (rssi != null) {
                val delegate = manager.delegate
                if (delegate != null) {
                    val deviceAddress = device.address
                    val service = delegate.service
                    val sourcePeerID = service.connectionManager.tracker.addressPeerMap[deviceAddress]
                    if (sourcePeerID != null) {
                        val peerManager = service.peerManager
                        if (sourcePeerID != "unknown") {
                            peerManager.peerRssi[sourcePeerID] = rssi
                        }
                    }
                }
            }
        }
        // Packets carrying this node's own peer ID are neither logged nor processed.
        if (peerID != manager.myPeerID) {
            val delegate = manager.delegate
            if (delegate != null) {
                val service = delegate.service
                try {
                    // A failure while logging is swallowed so the packet is still dispatched.
                    val nickname = service.getPeerNicknames()[peerID]
                    DebugManager.getInstance()
                        .logIncomingPacket(packet.type, peerID, nickname, device?.address)
                } catch (e: Exception) {
                }
                val processor = service.packetProcessor
                val routed = RoutedPacket(packet, peerID, device?.address)
                Log.d("PacketProcessor", "processPacket ${packet.type}")
                val routedPeerID = routed.peerID
                // A RoutedPacket without a peer ID is logged and dropped.
                if (routedPeerID == null) {
                    Log.w("PacketProcessor", "Received packet with no peer ID, skipping")
                } else {
                    // Each peer ID gets one actor, created lazily in the processor's scope and
                    // cached in processor.actors, so later packets from that peer reuse it; the
                    // hand-off to the actor runs in a separately launched task.
                    val actors = processor.actors
                    var actor = actors[routedPeerID]
                    val scope = processor.scope
                    if (actor == null) {
                        actor = scope.actor(block = PeerActorTask(processor, routedPeerID, null))
                        actors[routedPeerID] = actor
                    }
                    scope.launch(block = SendToActorTask(actor, routed, processor, routedPeerID, null))
                }
            }
        }
    }

    /**
     * Same attachment precondition as add; the result is true only when the node was present and
     * removed.
     */
    fun remove(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            Errors.illegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (payload as NodeTreeSet).remove(node)
    }

    /**
     * Null becomes JsonNull; otherwise the runtime class is used as the type, so generic
     * parameters of the declared type are not seen, and the output is built in a JsonTreeWriter.
     */
    override fun serialize(src: Any?): JsonElement {
        val gson = (payload as TreeTypeAdapter<*>).gson
        if (src == null) {
            return JsonNull.INSTANCE
        }
        val type = src.javaClass
        val writer = JsonTreeWriter()
        gson.toJson(src, type, writer)
        return writer.get()
    }

    /**
     * Unlike the one-argument overload, the caller's type is passed through, so generic type
     * information is kept.
     */
    override fun serialize(src: Any?, typeOfSrc: Type): JsonElement =
        (payload as TreeTypeAdapter<*>).gson.toJsonTree(src, typeOfSrc)

    fun updateHandleState(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, options: SelectionOptions) {
        // The selection is updated with both boolean flags fixed to false; a collapsed result,
        // where start equals end, sets the Cursor handle state, and anything else sets Selection
        // on the same controller.
        val selectionType =
            if (SelectionController.updateSelection(payload as SelectionController, value, position, isStartOfSelection, false, options, false).collapsed) {
                SelectionType.Cursor
            } else {
                SelectionType.Selection
            }
        (payload as SelectionController).setHandleState(selectionType)
    }

    /**
     * Kind 3 prints its NodeTreeSet payload; every other kind uses the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> (payload as NodeTreeSet).toString()
            else -> super.toString()
        }
    }
}
