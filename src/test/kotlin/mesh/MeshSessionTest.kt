/*
 * Runs two BleRepository meshes under runTest's virtual clock, linked by MeshLink. It checks that
 * gossip reaches a newly linked peer, that periodic sync and cleanup act as the clock advances,
 * and that a private message waits for its Noise session. The meshes live in backgroundScope, so
 * their loops follow advanceTimeBy and end with the test.
 */
package mesh

import androidx.test.core.app.ApplicationProvider
import app.bluetooth.BleRepository
import app.bluetooth.MeshMessage
import app.bluetooth.NoiseSessionManager
import app.bluetooth.NoiseSessionState
import com.NakamaMesh.android.protocol.MessageType
import com.NakamaMesh.android.protocol.nakamameshPacket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeshSessionTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun bluetoothOn() = MeshLink.enableBluetooth()

    private fun TestScope.mesh() = BleRepository(context, backgroundScope, NoiseSessionManager.newKeyPair())

    /**
     * Starts a collector in the given scope that appends each message to the returned list. It has
     * to start before traffic flows, as both tests do before linking.
     */
    private fun CoroutineScope.received(mesh: BleRepository) = mutableListOf<MeshMessage>().also { list ->
        launch { mesh.messages.collect { list += it } }
    }

    @Test
    fun syncAsksANewPeerAndRunsOnItsPeriods() = runTest {
        val (a, b) = mesh() to mesh()
        a.start(); b.start()
        // b broadcasts before the link exists, and a must have it within 1.5 s of virtual time
        // after linking.
        b.sendMessage("before we met")
        val got = backgroundScope.received(a)
        MeshLink.link(a, b)
        advanceTimeBy(1_500)
        assertEquals(listOf("before we met"), got.map { it.content })

        // b holds one packet a missed and one too old to keep: the 30 s sync brings the first,
        // and the 60 s cleanup drops the second.
        val sender = b.myPeerIDBytes
        // This packet is put straight into b's gossip store, so it never crossed the link and only
        // sync can bring it to a.
        b.gossip.onPublicPacket(nakamameshPacket(MessageType.MESSAGE.value, sender, nakamameshPacket.BROADCAST, System.currentTimeMillis(), "missed".toByteArray(), 7))
        val old = nakamameshPacket(MessageType.MESSAGE.value, sender, nakamameshPacket.BROADCAST, System.currentTimeMillis() - 20 * 60_000, "old".toByteArray(), 7)
        b.gossip.onPublicPacket(old)
        advanceTimeBy(30_000)
        assertTrue(got.any { it.content == "missed" })
        // Measured at 30 s, while the old packet is still held. By 60 s cleanup has dropped it,
        // and the payload must then be exactly 8 bytes shorter.
        val held = b.gossip.buildSyncPayload().size
        advanceTimeBy(30_000)
        assertEquals(held - 8, b.gossip.buildSyncPayload().size)
    }

    @Test
    fun privateMessageWaitsForTheSessionAndResumes() = runTest {
        val (a, b) = mesh() to mesh()
        a.start(); b.start()
        val got = backgroundScope.received(b)
        MeshLink.link(a, b)
        a.sendPrivateMessage("first", b.myPeerID, null, "m1")
        // Right after the send the session is still NONE, so the text reaches b only after the
        // handshake that the 2 s advance lets run.
        assertEquals(NoiseSessionState.NONE, a.noiseSessions.getSessionState(b.myPeerID))
        advanceTimeBy(2_000)
        assertEquals(listOf("first"), got.map { it.content })
    }
}
