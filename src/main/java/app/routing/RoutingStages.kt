package app.routing

import app.bluetooth.MeshMessage
import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's private-message streams, collected by the session. */
object RoutingStages {
    /** Private messages the user sends, for the router. */
    val first = MutableSharedFlow<Y1.Payload>(extraBufferCapacity = 64)

    /** Private messages received over Nostr, for the chat. */
    val second = MutableSharedFlow<MeshMessage>(extraBufferCapacity = 64)

    /** Delivery news: message id to "sent" or "failed". */
    val third = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 64)
}
