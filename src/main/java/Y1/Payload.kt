package Y1

/** A private message waiting to go to [peerID] once its Noise session is up. */
class Payload(@JvmField val peerID: String, @JvmField val content: String, @JvmField val messageID: String)
