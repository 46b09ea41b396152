package app.ble.ui

import android.bluetooth.BluetoothAdapter
import app.bluetooth.MeshMessage
import app.routing.MessageRouter
import app.routing.sendPrivate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Tag 1: a private message to route. 2: a received one, into the chat. 3: delivery news. 4: a Bluetooth state; the mesh starts when it turns on. */
class FirstBatchStep(private val owner: NostrSession, private val tag: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (tag) {
            1 -> (value as Y1.Payload).let {
                MessageRouter.Companion.create(owner.context(), owner.sessionManager).sendPrivate(it.content, it.peerID, null, it.messageID)
            }
            2 -> (value as MeshMessage).let { m -> owner.privateChats.update { it + (m.senderID to it[m.senderID].orEmpty() + m) } }
            3 -> owner.deliveryStatus.update { it + value as Pair<String, String> }
            4 -> if (value == BluetoothAdapter.STATE_ON) owner.meshService.start()
        }
    }
}
