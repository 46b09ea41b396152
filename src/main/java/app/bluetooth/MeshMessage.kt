package app.bluetooth

/** A message for the chat from [senderID]: public, in a [channel], or private ([isPrivate]); a received [file] is where it was saved. */
class MeshMessage(val senderID: String, val nickname: String?, val content: String, val channel: String?, val isPrivate: Boolean, val messageID: String, val file: String? = null)
