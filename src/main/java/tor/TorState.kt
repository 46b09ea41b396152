package tor

/** The Tor setting: whether the app's internet traffic goes over Tor. */
enum class TorState { OFF, ON }
