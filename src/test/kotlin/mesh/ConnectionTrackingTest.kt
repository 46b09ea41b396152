/*
 * Tests a BleRepository's connection tracker under Robolectric's Bluetooth shadows. Scanned
 * devices become pending connections, and links beyond the limits set on the
 * ConnectionMonitorService singleton are disconnected. An attempt that never connects is removed
 * after both the shadow system clock and the coroutine test clock pass its timeout. The limits are
 * shared by every test, so they are reset to 8, 8, 8 after each one.
 */
package mesh

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCallback
import androidx.test.core.app.ApplicationProvider
import app.ble.monitor.ConnectionMonitorService
import app.bluetooth.BleRepository
import app.bluetooth.NoiseSessionManager
import app.bluetooth.ScanResultEntry
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConnectionTrackingTest {
    @After
    fun resetLimits() = ConnectionMonitorService.getInstance().setLimits(8, 8, 8)

    @Test
    fun scannedPeersAreTrackedCappedAndExpiredAttemptsCleaned() = runTest {
        MeshLink.enableBluetooth()
        val mesh = BleRepository(ApplicationProvider.getApplicationContext(), backgroundScope, NoiseSessionManager.newKeyPair())
        // With the second limit at 3, only three of the five connections made below stay up.
        ConnectionMonitorService.getInstance().setLimits(8, 3, 8)
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        val devices = (1..6).map { ShadowBluetoothDevice.newInstance("00:11:22:33:44:0$it") }
        devices.forEach { scanner.addScanResult(MeshLink.scanResult(it)) }
        mesh.start()
        val tracker = mesh.connectionManager.tracker
        // start() turns all six scan results into pending attempts.
        assertEquals(6, tracker.pendingConnections.size)

        val gatts = devices.take(5).map { shadowOf(it).bluetoothGatts.single() }
        // Only five devices answer; the sixth is left pending for the expiry check.
        gatts.forEach { shadowOf(it).notifyConnection(it.device.address) }
        assertEquals(3, tracker.connectedDevices.size)
        // The links the tracker refused are the ones whose shadow gatt is no longer connected.
        val dropped = gatts.filter { !shadowOf(it).isConnected }.map { it.device.address }
        assertEquals(2, dropped.size)
        // A link that ends leaves the device registry (ActionFunction kind 3).
        assertTrue(dropped.none { mesh.devices.devices.containsKey(it) })

        // The sixth never answers: its attempt expires and the cleanup pass drops it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31))
        // Both clocks move: ShadowSystemClock for time read from the system, and advanceTimeBy for
        // delayed work on backgroundScope.
        advanceTimeBy(30_001)
        assertTrue(tracker.pendingConnections.isEmpty())
    }

    @Test
    fun aClientOverTheClientAndOverallCapsAtOnceIsTheOnlyOneDropped() = runTest {
        // start() is not called, so links reach the tracker only through addConnection below.
        val tracker = BleRepository(ApplicationProvider.getApplicationContext(), backgroundScope, NoiseSessionManager.newKeyPair()).connectionManager.tracker
        ConnectionMonitorService.getInstance().setLimits(3, 3, 8)
        // Four client links, one a second after another, still up while a disconnect is pending; the oldest has the weakest signal.
        val gatts = (1..4).map { ShadowBluetoothDevice.newInstance("00:11:22:33:44:0$it").connectGatt(ApplicationProvider.getApplicationContext(), false, object : BluetoothGattCallback() {}) }
        gatts.forEachIndexed { i, gatt ->
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            shadowOf(gatt).notifyConnection(gatt.device.address)
            // Signal values are -80, -79, -78 and -77 for i = 0 to 3, so gatts[0] is both the
            // oldest link and the weakest.
            tracker.addConnection(gatt.device.address, ScanResultEntry(gatt.device, gatt, true).apply { value = -80 + i })
        }
        // With limits 3 and 3 and four client links, exactly one link must go, and only gatts[0]
        // ends up disconnected.
        tracker.enforceCaps()
        assertEquals(listOf(gatts[0]), gatts.filter { !shadowOf(it).isConnected })
    }
}
