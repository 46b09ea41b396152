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

    /** [from] connects to [to] as GATT client; what it writes reaches [to] through its link callbacks. */
    fun connect(from: BleRepository, to: BleRepository): BluetoothGatt {
        val device = ShadowBluetoothDevice.newInstance(address(to))
        from.connectionManager.connectToDevice(device)
        val gatt = shadowOf(device).bluetoothGatts.last()
        val shadow = shadowOf(gatt)
        shadow.addDiscoverableService(ConnectionManager.gattService())
        val real = shadow.gattCallback
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, state: Int) = real.onConnectionStateChange(g, status, state)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = real.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = real.onDescriptorWrite(g, d, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                val packet = nakamameshPacket.fromBinary(c.value)!!
                synchronized(MeshLink) {} // waits while link() brings up both ends
                to.connectionManager.callbacks.onPacketReceived(packet, packet.senderID, ShadowBluetoothDevice.newInstance(address(from)))
                real.onCharacteristicWrite(g, c, status)
            }
        })
        shadow.notifyConnection(device.address)
        return gatt
    }

    /** As on one BLE connection, nothing sent reaches the other side before both ends have the link. */
    fun link(a: BleRepository, b: BleRepository) = synchronized(this) {
        connect(a, b)
        connect(b, a)
    }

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
