package mesh

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import java.nio.ByteBuffer
import java.nio.ByteOrder
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ble.ui.NostrSession
import app.bluetooth.BleRepository
import app.bluetooth.NoiseSessionManager
import kotlinx.coroutines.CoroutineScope
import com.NakamaMesh.android.protocol.nakamameshPacket
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice

/** Test helpers: Robolectric's Bluetooth as the radio between meshes. */
object MeshLink {
    fun enableBluetooth() = shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)

    /** What a scan finds of a device that advertises the mesh service. */
    fun scanResult(device: BluetoothDevice): ScanResult {
        val uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(ConnectionManager.SERVICE_UUID.leastSignificantBits).putLong(ConnectionManager.SERVICE_UUID.mostSignificantBits).array()
        return ScanResult(device, ScanRecord.parseFromBytes(byteArrayOf(17, 7) + uuid), -60, 0)
    }

    fun address(mesh: BleRepository) = mesh.myPeerID.chunked(2).take(6).joinToString(":").uppercase()

    /** What [connect]'s link does with each written packet: [deliver] it to the other mesh, and report the write [done]. */
    fun interface Writes {
        fun write(packet: nakamameshPacket, deliver: () -> Unit, done: () -> Unit)
    }

    /** The written packets of [from]'s link to [to] go through [writes] from now on. */
    fun intercept(from: BleRepository, to: BleRepository, writes: Writes) {
        val gatt = from.connectionManager.tracker.connectedDevices.getValue(address(to)).gatt!!
        (shadowOf(gatt).gattCallback as Link).writes = writes
    }

    private class Link(val from: BleRepository, val to: BleRepository, val real: BluetoothGattCallback) : BluetoothGattCallback() {
        var writes = Writes { _, deliver, done -> deliver(); done() }
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, state: Int) = real.onConnectionStateChange(g, status, state)
        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = real.onServicesDiscovered(g, status)
        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = real.onDescriptorWrite(g, d, status)
        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            val packet = nakamameshPacket.fromBinary(c.value)!!
            synchronized(MeshLink) {} // waits while link() brings up both ends
            writes.write(packet, { to.connectionManager.callbacks.onPacketReceived(packet, packet.senderID, ShadowBluetoothDevice.newInstance(address(from))) },
                { real.onCharacteristicWrite(g, c, status) })
        }
    }

    /** [from] connects to [to] as GATT client; what it writes reaches [to] through its link callbacks. */
    fun connect(from: BleRepository, to: BleRepository): BluetoothGatt {
        val device = ShadowBluetoothDevice.newInstance(address(to))
        from.connectionManager.connectToDevice(device)
        val gatt = shadowOf(device).bluetoothGatts.last()
        val shadow = shadowOf(gatt)
        shadow.addDiscoverableService(ConnectionManager.gattService())
        shadow.setGattCallback(Link(from, to, shadow.gattCallback))
        shadow.notifyConnection(device.address)
        return gatt
    }

    /** Both ways, as on one BLE connection: nothing sent reaches the other side before both ends have the link. The two links, which [drop] ends. */
    fun link(a: BleRepository, b: BleRepository) = synchronized(this) { listOf(connect(a, b), connect(b, a)) }

    fun drop(links: List<BluetoothGatt>) = links.forEach { shadowOf(it).notifyDisconnection(it.device.address) }

    /** alice and bob: two chat sessions on [scope], their meshes linked. */
    fun twoPeers(scope: CoroutineScope): Pair<NostrSession, NostrSession> {
        enableBluetooth()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val (alice, bob) = listOf("alice", "bob").map { name ->
            NostrSession(context, BleRepository(context, scope, NoiseSessionManager.newKeyPair()).also { it.nickname = name }, scope)
        }
        link(alice.meshService, bob.meshService)
        return alice to bob
    }
}
