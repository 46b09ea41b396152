package mesh

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.ble.ui.ChatScreen
import app.ble.ui.NostrSession
import app.bluetooth.BleRepository
import app.bluetooth.NoiseSessionManager
import app.bluetooth.NoiseSessionState.ESTABLISHED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** alice's private chat with bob, both phones as the app makes them: each mesh service on its own default scope. */
@RunWith(RobolectricTestRunner::class)
class MeshOrderTest {
    @get:Rule
    val rule = createComposeRule()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val peers = listOf("alice", "bob").map { name ->
        val context = ApplicationProvider.getApplicationContext<Context>()
        MeshLink.enableBluetooth()
        NostrSession(context, BleRepository(context, staticKey = NoiseSessionManager.newKeyPair()).also { it.nickname = name }, scope)
    }
    private val alice = peers[0]
    private val bob = peers[1]

    @After
    fun stop() {
        scope.cancel()
        peers.forEach { it.meshService.serviceScope.cancel() }
    }

    /** alice is in bob's private chat (he was here before). */
    @Before
    fun aliceOpensBobsPrivateChat() {
        rule.setContent { MaterialTheme { ChatScreen(alice) } }
        alice.openPrivateChat(bob.meshService.myPeerID)
    }

    private fun type(text: String) {
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNodeWithContentDescription("Send").performClick()
    }

    private fun bobGot(count: Int): List<String> {
        rule.waitUntil(10_000) { bob.messages.size >= count }
        return bob.messages.map { it.text }
    }

    @Test
    fun twentyMessagesTypedAsThePeerLinksArriveInOrder() {
        rule.onNode(hasSetTextAction()).performTextInput("#1")
        MeshLink.link(alice.meshService, bob.meshService)
        rule.onNodeWithContentDescription("Send").performClick()
        val typed = listOf("#1") + (2..20).map { "#$it" }.onEach { type(it) }
        assertEquals(typed, bobGot(20))
    }

    @Test
    fun aPeerWhoseLinkDropsAndComesBackThreeTimesHasASessionAndGetsAMessageEachTime() {
        val (a, b) = alice.meshService to bob.meshService
        val established = { a.noiseSessions.getSessionState(b.myPeerID) == ESTABLISHED && b.noiseSessions.getSessionState(a.myPeerID) == ESTABLISHED }
        MeshLink.link(a, b)
        rule.waitUntil(5_000, established)
        for (round in 1..3) {
            a.connectionManager.disconnect(MeshLink.address(b))
            b.connectionManager.disconnect(MeshLink.address(a))
            MeshLink.link(a, b)
            rule.waitUntil(5_000, established)
            type("back $round")
            assertEquals("back $round", bobGot(round).last())
        }
    }
}
