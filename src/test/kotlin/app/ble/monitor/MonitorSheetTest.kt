/*
 * Drives the Bluetooth monitor sheet of ChatScreen over a BleRepository whose scanner, GATT client
 * and advertiser are Robolectric shadows. Each test builds the mesh with mesh(), which queues scan
 * results for fake devices and then reports their GATT connections. It then opens the sheet with
 * show(), advances the Compose clock by 1.1 s before reading the sheet and scrolls its list to the
 * row under test. The assertions cover what the sheet lists: addresses, RSSI, peer names and
 * advertising marks. They also cover what its controls do to the shadows: disconnect, the client
 * and total limits in ConnectionMonitorService, and the server and client switches.
 */
package app.ble.monitor

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import app.ble.ui.ChatScreen
import app.ble.ui.NostrSession
import app.bluetooth.BleRepository
import app.bluetooth.NoiseSessionManager
import app.bluetooth.ScanResultEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import mesh.MeshLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import shared.IconCache

/** The monitor sheet, opened from the chat's header, over a mesh whose radio is Robolectric's Bluetooth. */
@RunWith(RobolectricTestRunner::class)
class MonitorSheetTest {
    @get:Rule
    val rule = createComposeRule()
    /**
     * Unconfined runs launched coroutines at once on the calling thread, so mesh work started by a
     * callback is done before the next assertion; SupervisorJob keeps one failing child from
     * cancelling the rest.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After
    fun stop() {
        scope.cancel()
        // ConnectionMonitorService is a shared singleton, so its limits are reset here, or a
        // lowered limit would carry over into the next test.
        ConnectionMonitorService.getInstance().setLimits(8, 8, 8)
    }

    /**
     * One GATT per address passed to mesh(), in the same order.
     */
    private lateinit var gatts: List<BluetoothGatt>
    private lateinit var chat: NostrSession

    /** A chat whose mesh scanned [addresses] and linked to them as client ([gatts]). */
    private fun mesh(vararg addresses: String): BleRepository {
        MeshLink.enableBluetooth()
        val mesh = BleRepository(ApplicationProvider.getApplicationContext(), scope, NoiseSessionManager.newKeyPair())
        val devices = addresses.map { ShadowBluetoothDevice.newInstance(it) }
        devices.forEach { shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).addScanResult(MeshLink.scanResult(it)) }
        chat = NostrSession(ApplicationProvider.getApplicationContext(), mesh, scope)
        // single() asserts that, once the session exists, each scanned device has exactly one GATT
        // connection attempt.
        gatts = devices.map { shadowOf(it).bluetoothGatts.single() }
        // Reporting each link as connected makes the repository count these devices as client
        // links.
        gatts.forEach { shadowOf(it).notifyConnection(it.device.address) }
        return mesh
    }

    private fun show() {
        rule.setContent { MaterialTheme { ChatScreen(chat) } }
        rule.onNodeWithContentDescription("Bluetooth monitor").performClick()
    }

    /**
     * Rows not yet composed in the sheet's scrollable list are reached by scrolling to the first
     * node whose text contains the given substring.
     */
    private fun scrollTo(text: String) = rule.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(text, substring = true))

    @Test
    fun aLinkedDeviceIsListedWithItsRssiAndItsActionDisconnectsIt() {
        val mesh = mesh("00:11:22:33:44:01")
        val gatt = gatts.single()
        // The shadow reports an RSSI of -57, so the device's row can be matched by "RSSI -57".
        shadowOf(gatt).setRssi(-57)
        show()
        rule.onNodeWithText("Bluetooth monitor").assertExists()
        rule.onNodeWithText("Live view of the Bluetooth links and peers of this phone").assertExists()
        rule.mainClock.advanceTimeBy(1_100)
        scrollTo("00:11:22:33:44:01")
        rule.onNodeWithText("RSSI -57", substring = true).assertExists()
        rule.onNodeWithText("Disconnect").performClick()
        // Disconnect closes the client GATT at once; after the next refresh the RSSI line is gone
        // and a "Disconnecting" event for the address is listed.
        assertFalse(shadowOf(gatt).isConnected)
        rule.mainClock.advanceTimeBy(1_100)
        rule.onNodeWithText("RSSI -57", substring = true).assertDoesNotExist()
        scrollTo("Disconnecting 00:11:22:33:44:01")
        // The events card's notes icon keeps its outline inside its 24 x 24 box.
        val icon = (IconCache.outlinedDescription as q0.e_2).real as ImageVector
        // The first path of the icon's vector is parsed and its bounds measured; the bounds are
        // the assertion message, so a failure shows them.
        val outline = PathParser().addPathNodes((icon.root[0] as VectorPath).pathData).toPath().getBounds()
        assertTrue("$outline", outline.left >= 0f && outline.top >= 0f && outline.right <= 24f && outline.bottom <= 24f)
    }

    @Test
    fun aScannedPeerIsListedByNameAsAdvertisingAndOneOnOurServerIsNot() {
        // Two more repositories with nicknames act as remote peers; only their addresses are used
        // for the fake devices.
        val (bob, carol) = listOf("bob", "carol").map { BleRepository(ApplicationProvider.getApplicationContext(), scope, NoiseSessionManager.newKeyPair()).also { m -> m.nickname = it } }
        val mesh = mesh(MeshLink.address(bob))
        val served = ShadowBluetoothDevice.newInstance(MeshLink.address(carol))
        // carol is added straight to the tracker as a server link, without a scan, while bob is
        // scanned and linked as a client.
        mesh.connectionManager.tracker.addConnection(served.address, ScanResultEntry(served, null, false))
        // Their announces come over the links.
        MeshLink.connect(bob, mesh)
        MeshLink.connect(carol, mesh)
        show()
        rule.mainClock.advanceTimeBy(1_100)
        scrollTo("bob • ${MeshLink.address(bob)}")
        // bob was found by scanning, so his row is marked as advertising.
        rule.onNode(hasText("${bob.myPeerID} •", substring = true) and hasText("(advertising)", substring = true)).assertExists()
        scrollTo("${carol.myPeerID} •")
        // carol is only on our server, so her row has no advertising mark.
        rule.onNode(hasText("${carol.myPeerID} •", substring = true) and hasText("(advertising)", substring = true)).assertDoesNotExist()
    }

    @Test
    fun aLowerClientLimitDropsTheClientsOverItAndTheSwitchesStopAndStartTheLinks() {
        // Three client links plus, below, one server link.
        val mesh = mesh("00:11:22:33:44:01", "00:11:22:33:44:02", "00:11:22:33:44:03")
        // A peer that linked to our GATT server.
        val served = ShadowBluetoothDevice.newInstance("00:11:22:33:44:09")
        mesh.connectionManager.tracker.addConnection(served.address, ScanResultEntry(served, null, false))
        show()
        scrollTo("Max clients")
        // The second slider is the client limit: lowering it to 2 with three clients closes
        // exactly one of them.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[1]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        assertEquals(2, ConnectionMonitorService.getInstance().maxClientConnections.value)
        assertEquals(1, gatts.count { !shadowOf(it).isConnected })
        // A total limit of one closes the other clients but not the server link.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[2]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1f) }
        assertTrue(gatts.none { shadowOf(it).isConnected })
        assertTrue(mesh.connectionManager.tracker.connectedDevices.containsKey(served.address))
        scrollTo("Client links over the client or total limit are closed; server links are never closed.")

        val adapter = BluetoothAdapter.getDefaultAdapter()
        // The first two toggles are the server and client switches.
        val (server, client) = rule.onAllNodes(isToggleable()).let { it[0] to it[1] }
        val advertiser = shadowOf(adapter.bluetoothLeAdvertiser)
        // Turning the server off drops the server link and leaves no advertisement request;
        // turning it on again makes exactly one.
        server.performClick()
        assertFalse(mesh.connectionManager.tracker.connectedDevices.containsKey(served.address))
        assertEquals(0, advertiser.advertisementRequestCount)
        server.performClick()
        assertEquals(1, advertiser.advertisementRequestCount)
        // Turning clients off stops scanning and leaves the tracker empty, because the server link
        // is already gone; turning them on starts exactly one scan.
        client.performClick()
        assertTrue(shadowOf(adapter.bluetoothLeScanner).activeScans.isEmpty())
        assertTrue(mesh.connectionManager.tracker.connectedDevices.isEmpty())
        client.performClick()
        assertEquals(1, shadowOf(adapter.bluetoothLeScanner).activeScans.size)
    }
}
