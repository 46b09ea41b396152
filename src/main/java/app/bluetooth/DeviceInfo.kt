package app.bluetooth

/** A peer on the mesh by its 16-hex peer id: nickname, Noise static key, and whether it is linked now. */
class DeviceInfo(
    @JvmField val peerID: String,
    @JvmField var nickname: String,
    @JvmField var noisePublicKey: ByteArray?,
    @JvmField var isConnected: Boolean,
)
