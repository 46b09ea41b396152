package mesh

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import android.util.Log
import app.ble.TaggedWrapper
import app.tasks.ActionFunction
import app.bluetooth.BleRepository
import app.bluetooth.CapProvider
import app.bluetooth.ConnectionAttempt
import app.bluetooth.ConnectionTracker
import app.bluetooth.DeviceRegistry
import app.bluetooth.PeriodicCleanupTask
import app.bluetooth.ScanResultEntry
import com.NakamaMesh.android.protocol.nakamameshPacket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The BLE link layer. As GATT server it advertises the mesh service and takes writes; as GATT
 * client it scans, connects (at most the tracker's caps) and writes one operation at a time.
 * Link events go to [callbacks], which hand them to the mesh service named by [delegate].
 */
class ConnectionManager(
    private val context: Context,
    private val scope: CoroutineScope,
    val myPeerID: String,
    private val registry: DeviceRegistry,
) {
    class Delegate(val service: BleRepository)

    var delegate: Delegate? = null
    val tracker = ConnectionTracker(CoroutineScope(scope.coroutineContext), CapProvider { DEFAULT_MAX_CONNECTIONS })
    val callbacks = TaggedWrapper(0, this)

    private val bluetooth: BluetoothManager? = context.getSystemService(BluetoothManager::class.java)
    private var server: BluetoothGattServer? = null
    private var serverCharacteristic: BluetoothGattCharacteristic? = null
    private val operations = ConcurrentHashMap<String, ArrayDeque<(BluetoothGatt) -> Unit>>()

    /** Starts server, advertising, scanning and the tracker's cleanup; false when Bluetooth is off or not allowed. */
    fun start(): Boolean {
        bluetooth?.adapter?.takeIf { it.isEnabled } ?: return false
        try {
            if (serverEnabled) setServerEnabled(true)
            if (clientEnabled) setClientEnabled(true)
        } catch (e: SecurityException) {
            Log.w(TAG, "Bluetooth not permitted: ${e.message}")
            return false
        }
        tracker.trackingEnabled = true
        scope.launch { PeriodicCleanupTask(tracker).run() }
        return true
    }

    /** The monitor's server switch: the GATT server and its advertising, or neither (its links close). */
    @Volatile var serverEnabled = true
        private set

    fun setServerEnabled(on: Boolean) {
        serverEnabled = on
        val adapter = bluetooth?.adapter?.takeIf { it.isEnabled } ?: return
        if (on && server == null) {
            val service = gattService()
            serverCharacteristic = service.getCharacteristic(CHARACTERISTIC_UUID)
            server = bluetooth.openGattServer(context, serverCallback)?.apply { addService(service) }
            adapter.bluetoothLeAdvertiser?.startAdvertising(AdvertiseSettings.Builder().setConnectable(true).build(),
                AdvertiseData.Builder().addServiceUuid(ParcelUuid(SERVICE_UUID)).build(), advertiseCallback)
        } else if (!on) {
            adapter.bluetoothLeAdvertiser?.stopAdvertising(advertiseCallback)
            tracker.connectedDevices.values.filter { !it.isClient }.forEach { disconnect(it.device.address) }
            server?.close()
            server = null
        }
    }

    /** The monitor's client switch: scanning and connecting, or neither (the client links close). */
    @Volatile var clientEnabled = true
        private set

    fun setClientEnabled(on: Boolean) {
        clientEnabled = on
        val scanner = bluetooth?.adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner ?: return
        if (on) {
            scanner.startScan(listOf(ScanFilter.Builder().setServiceUuid(ParcelUuid(SERVICE_UUID)).build()), ScanSettings.Builder().build(), scanCallback)
        } else {
            scanner.stopScan(scanCallback)
            tracker.connectedDevices.values.filter { it.isClient }.forEach { disconnect(it.device.address) }
        }
    }

    /** Closes the link at [address]; the monitor's disconnect action and the switches use it. */
    fun disconnect(address: String) {
        val entry = tracker.connectedDevices[address] ?: return
        entry.gatt?.let { it.disconnect(); it.close() } ?: server?.cancelConnection(entry.device)
        if (tracker.connectedDevices.containsKey(address)) linkDown(entry.device)
    }

    /** The monitor's connect action for a scanned device. */
    fun connect(address: String) {
        bluetooth?.adapter?.getRemoteDevice(address)?.let { connectToDevice(it) }
    }

    /** Asks our client links for their RSSI (onReadRemoteRssi stores it). */
    fun readRssi() = tracker.connectedDevices.values.forEach { it.gatt?.readRemoteRssi() }

    fun connectToDevice(device: BluetoothDevice) {
        val address = device.address
        if (tracker.connectedDevices.containsKey(address) || tracker.pendingConnections[address]?.isExpired() == false) return
        tracker.pendingConnections[address] = ConnectionAttempt()
        registry.devices[address] = device
        device.connectGatt(context, false, clientCallback, BluetoothDevice.TRANSPORT_LE)
    }

    /**
     * To the link at [address], or to every link but [exclude] when [address] is null. [onSent] runs as each client link
     * writes it (its turn in the link's queue), or at once when no client link takes it.
     */
    fun sendPacket(packet: nakamameshPacket, address: String?, exclude: String? = null, onSent: () -> Unit = {}) {
        val data = packet.toBinary()
        var queued = false
        for ((linkAddress, entry) in tracker.connectedDevices) {
            if ((address != null && linkAddress != address) || linkAddress == exclude) continue
            val gatt = entry.gatt
            if (gatt != null) {
                queued = true
                enqueue(gatt) { g -> characteristic(g)?.let { g.writeCharacteristic(it, data, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) }; onSent() }
            } else if (entry.device in tracker.listeners) {
                server?.notifyCharacteristicChanged(entry.device, serverCharacteristic!!, false, data)
            }
        }
        if (!queued) onSent()
    }

    private fun receive(data: ByteArray, device: BluetoothDevice) {
        val packet = nakamameshPacket.fromBinary(data) ?: return
        callbacks.onPacketReceived(packet, packet.senderID, device)
    }

    /** The callbacks read the link's peer before the tracker forgets it. */
    private fun linkDown(device: BluetoothDevice) {
        callbacks.onDeviceDisconnected(device)
        ActionFunction(3, registry, device.address).invoke(null)
        tracker.removeConnection(device.address)
        operations.remove(device.address)
    }

    /** GATT allows one outstanding operation per link: the next runs when the last one reports back. */
    private fun enqueue(gatt: BluetoothGatt, operation: (BluetoothGatt) -> Unit) {
        val queue = operations.getOrPut(gatt.device.address) { ArrayDeque() }
        synchronized(queue) {
            queue.addLast(operation)
            if (queue.size == 1) operation(gatt)
        }
    }

    private fun operationDone(gatt: BluetoothGatt) {
        val queue = operations[gatt.device.address] ?: return
        synchronized(queue) {
            queue.removeFirstOrNull()
            queue.firstOrNull()?.invoke(gatt)
        }
    }

    private fun characteristic(gatt: BluetoothGatt) = gatt.getService(SERVICE_UUID)?.getCharacteristic(CHARACTERISTIC_UUID)

    private val advertiseCallback = object : AdvertiseCallback() {}

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            tracker.cachedValues[result.device.address] = result.rssi
            connectToDevice(result.device)
        }
    }

    private val clientCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                tracker.addConnection(gatt.device.address, ScanResultEntry(gatt.device, gatt, true))
                tracker.enforceCaps()
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                tracker.pendingConnections.remove(gatt.device.address)
                linkDown(gatt.device)
                gatt.close()
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val characteristic = characteristic(gatt) ?: return gatt.disconnect()
            gatt.setCharacteristicNotification(characteristic, true)
            enqueue(gatt) { it.writeDescriptor(characteristic.getDescriptor(CCCD_UUID), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) }
            callbacks.onDeviceConnected(gatt.device)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) = operationDone(gatt)

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) = operationDone(gatt)

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) =
            receive(value, gatt.device)

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
            tracker.connectedDevices[gatt.device.address]?.value = rssi
        }
    }

    private val serverCallback = object : BluetoothGattServerCallback() {
        override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                tracker.addConnection(device.address, ScanResultEntry(device, null, false))
                tracker.enforceCaps()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                linkDown(device)
            }
        }

        override fun onDescriptorWriteRequest(device: BluetoothDevice, requestId: Int, descriptor: BluetoothGattDescriptor,
                                              preparedWrite: Boolean, responseNeeded: Boolean, offset: Int, value: ByteArray) {
            if (responseNeeded) server?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null)
            if (value.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) && tracker.listeners.addIfAbsent(device)) {
                callbacks.onDeviceConnected(device)
            }
        }

        override fun onCharacteristicWriteRequest(device: BluetoothDevice, requestId: Int, characteristic: BluetoothGattCharacteristic,
                                                  preparedWrite: Boolean, responseNeeded: Boolean, offset: Int, value: ByteArray) {
            if (responseNeeded) server?.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null)
            receive(value, device)
        }
    }

    companion object {
        private const val TAG = "BluetoothConnectionManager"
        const val DEFAULT_MAX_CONNECTIONS = 8
        val SERVICE_UUID: UUID = UUID.fromString("6e1d4a52-93c1-4f0e-b7a5-2c8d3f9e1a60")
        val CHARACTERISTIC_UUID: UUID = UUID.fromString("6e1d4a53-93c1-4f0e-b7a5-2c8d3f9e1a60")
        val CCCD_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** The mesh GATT service: one characteristic that peers write packets to and get packets notified on. */
        fun gattService() = BluetoothGattService(SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
                addDescriptor(BluetoothGattDescriptor(CCCD_UUID, BluetoothGattDescriptor.PERMISSION_WRITE or BluetoothGattDescriptor.PERMISSION_READ))
            })
        }
    }
}
