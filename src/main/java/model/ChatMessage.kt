package model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import app.model.TextEntry

/**
 * A chat message as the screens show it: [sender]'s [text] at [timestamp] (ms), in [channel] (null: the public
 * mesh chat) or, when [privatePeer] is set, in the private chat with that peer. [id] is the sender's peer ID: the
 * action sheet offers no user actions on a message whose id is the own peer ID (BridgeListContent). [content] is the
 * message as its row shows it, "<@sender> text" (ContentDecoder.parseContent splits it). The code also names this
 * class app.ble.model.ChatMessage and chat.ChatMessage. A voice note, image or file message has its
 * [file] (where it is stored here) and the file's name as its text.
 */
class ChatMessage(
    @JvmField val id: String,
    @JvmField val sender: String,
    text: String,
    @JvmField val timestamp: Long,
    @JvmField val channel: String? = null,
    @JvmField val privatePeer: String? = null,
    @JvmField val file: String? = null,
) : TextEntry(text), app.ble.model.ChatMessage, chat.ChatMessage {
    override val content: String get() = "<@$sender> $text"

    /** The share of a file's pieces sent so far (ChatViewModel.sendFile sets it); 1 for the others. */
    var progress by mutableFloatStateOf(1f)
}
