package app.ble.keys

/**
 * What a key names, for ErrorMessageResolver's display label: RAW is shown as it is; PEER_ID is a peer ID mapped
 * (KeyMapping, then a fallback map) to the noise key whose nickname is known; NOISE_KEY is itself a nickname's key.
 * The resolver branches on the ordinal: keep this order.
 */
enum class KeyKind { RAW, PEER_ID, NOISE_KEY }
