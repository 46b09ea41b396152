package mesh

import android.bluetooth.BluetoothDevice
import android.util.Log
import app.bluetooth.BleRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import routing.RoutedPacket
import kotlin.coroutines.Continuation

/** On a new link: introduce ourselves to the device. */
class OnDeviceConnectedTask(
    private val device: BluetoothDevice,
    private val service: BleRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.sendAnnounce(device.address)
}

/** The actor of one peer: handles its packets in order; one bad packet does not stop it. */
class PeerActorTask(
    private val processor: PacketProcessor,
    private val peerID: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ActorScope<RoutedPacket>) -> Unit {
    override suspend fun invoke(scope: ActorScope<RoutedPacket>) {
        for (routed in scope.channel) {
            try {
                processor.handle(routed)
            } catch (e: Exception) {
                Log.e("PacketProcessor", "Packet from $peerID failed: ${e.message}")
            }
        }
    }
}

/** Hands a packet to its peer's actor; a closed actor is dropped so the next packet makes a new one. */
class SendToActorTask(
    private val actor: SendChannel<RoutedPacket>,
    private val routed: RoutedPacket,
    private val processor: PacketProcessor,
    private val peerID: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            actor.send(routed)
        } catch (e: ClosedSendChannelException) {
            processor.actors.remove(peerID, actor)
        }
    }
}
