package app.ble.ui

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import app.bluetooth.BleRepository
import app.bluetooth.ChannelManager
import app.bluetooth.MeshMessage
import app.editing.TextInputValue
import app.routing.RouteHandler
import app.routing.RoutingStages
import com.NakamaMesh.android.favorites.FavoritesPersistenceService
import com.NakamaMesh.android.protocol.toHex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import model.ChatMessage
import java.util.UUID

/**
 * The chat: the messages of the mesh (public, per channel and private), what is open (a private chat, a channel),
 * the input field, and the user actions. Sends go to the mesh service; what it receives lands in [messages].
 * The header names it StatusSnapshot and the action sheet NostrSession (the session object is one of these).
 */
open class ChatViewModel(val mesh: BleRepository, scope: CoroutineScope) : StatusSnapshot {
    /** The own peer ID: the action sheet offers no user actions on the own messages. */
    @JvmField val selected = C3.s_2(C3.G_2(mesh.myPeerID))
    @JvmField val privateChat = PrivateChat()
    @JvmField val notifications = Notifications()
    @JvmField val channels = Channels()
    val messages = mutableStateListOf<ChatMessage>()
    val blocked = mutableStateListOf<String>()
    private val channelManager = ChannelManager(mesh)

    /** The input field (a TextFieldValue) and the flag flipped on every send (DispatchedAction case 0). */
    @JvmField val input: R.Y_2<Any?> = R.b_2.s(TextInputValue(TextFieldValue("")))
    @JvmField val sent: R.Y_2<Any?> = R.b_2.s(false)

    val nickname: String get() = mesh.nickname

    init {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { mesh.messages.collect { receive(it) } }
    }

    /** To the open private chat (through the router: RoutingStages.first), else to the mesh in the open channel (or the public chat); it shows at once. */
    fun sendMessage(text: String) {
        val peer = privateChat.selectedPeer.value
        val channel = channels.current
        if (peer != null) RoutingStages.first.tryEmit(Y1.Payload(peer, text, UUID.randomUUID().toString()))
        else if (channel != null && channel in channels.locked) channelManager.send(text, channel)
        else mesh.sendMessage(text, channel)
        messages += ChatMessage(mesh.myPeerID, mesh.nickname, text, System.currentTimeMillis(), if (peer == null) channel else null, peer)
    }

    /** A message from the mesh, or a private one over Nostr (FirstBatchStep tag 2). */
    fun receive(message: MeshMessage) {
        val sender = message.nickname ?: message.senderID.take(8)
        if (sender in blocked) return
        val peer = if (message.isPrivate) message.senderID else null
        // A sealed channel message shows as its text, or as the reason it does not open (no key, wrong password).
        val text = if (ChannelManager.isSealed(message)) runCatching { channelManager.open(message) }.getOrElse { it.message ?: it.toString() } else message.content
        val received = ChatMessage(message.senderID, sender, text, System.currentTimeMillis(), message.channel, peer, message.file)
        messages += received
        if (peer != null && peer != notifications.currentPrivatePeer) notifications.pending(peer).add(received)
    }

    /** The messages of what is open: the private chat, else the channel, else the public chat. */
    fun openMessages(): List<ChatMessage> {
        val peer = privateChat.selectedPeer.value
        val channel = channels.current
        return messages.filter { if (peer != null) it.privatePeer == peer else it.privatePeer == null && it.channel == channel }
    }

    /** The peers' nicknames by peer ID, then the mutual favourites', who are reached over Nostr off the mesh. */
    fun peerNicknames(): Map<String, String> = LinkedHashMap(mesh.getPeerNicknames()).apply {
        FavoritesPersistenceService.shared.relationships.filter { it.isMutual }.forEach { putIfAbsent(it.peerNoisePublicKey.toHex().take(16), it.peerNickname) }
    }

    /** The action sheet's user actions (BridgeRow 0, 1, 2) on [nickname]: mention it in the input field. */
    fun mention(nickname: String) {
        val text = (input.value as TextInputValue).annotated.text.trimEnd()
        val mention = (if (text.isEmpty()) "" else "$text ") + "@$nickname "
        input.value = TextInputValue(TextFieldValue(mention, androidx.compose.ui.text.TextRange(mention.length)))
    }

    /** Opens the private chat with the peer of that nickname (nothing when no peer has it). */
    fun startPrivateChat(nickname: String) {
        val peer = peerNicknames().entries.firstOrNull { it.value == nickname }?.key
        if (peer == null) Log.w(TAG, "No peer named $nickname") else openPrivateChat(peer)
    }

    /** Opens the private chat with [peer] (a peer ID); its messages count as read. */
    fun openPrivateChat(peer: String) {
        privateChat.selectedPeer.set(peer)
        notifications.currentPrivatePeer = peer
        notifications.refresh()
    }

    /** Gives [channel] a password: its messages are sent sealed with the derived key and opened with it. */
    fun setChannelPassword(channel: String, password: String) {
        channelManager.joinChannel(channel, password)
        if (channel !in channels.locked) channels.locked += channel
    }

    /** Hides that nickname's messages, now and later. */
    fun block(nickname: String) {
        blocked += nickname
        messages.removeAll { it.sender == nickname }
    }

    /** The open private chat: [selectedPeer] holds its peer ID (null: none). */
    class PrivateChat {
        @JvmField val selectedPeer = Selection<String?>(null)
    }

    /** Unread private messages per peer; [currentPrivatePeer]'s chat is open, so [refresh] marks it read. */
    class Notifications {
        @JvmField var currentPrivatePeer: String? = null
        val unread = mutableStateMapOf<String, MutableList<Any?>>()

        @Suppress("UNCHECKED_CAST")
        fun pending(peer: String): MutableList<Any?> = unread.computeIfAbsent(peer, ListActionAdapter(RouteHandler(0), 0) as java.util.function.Function<String, MutableList<Any?>>)

        fun refresh() {
            currentPrivatePeer?.let { unread.remove(it) }
        }
    }

    /** The open channel (e.g. "#mesh"; null: the public chat), and the channels that have a password. */
    class Channels {
        val locked = mutableStateListOf<String>()

        var current by mutableStateOf<String?>(null)
            private set

        fun select(channel: String?) {
            current = channel
        }
    }

    /** A value the screens observe, set with [set]. */
    class Selection<T>(initial: T) {
        var value by mutableStateOf(initial)
            private set

        fun set(value: T) {
            this.value = value
        }
    }

    private companion object {
        const val TAG = "ChatViewModel"
    }
}
