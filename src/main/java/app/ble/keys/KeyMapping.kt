package app.ble.keys

/** A peer ID ([key]) and the noise key it maps to ([target]; null when not known yet). */
class KeyMapping(@JvmField val key: String, @JvmField val target: String?)
