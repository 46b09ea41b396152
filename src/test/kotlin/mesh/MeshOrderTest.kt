/*
 * Drives alice's real ChatScreen through Compose test input while bob's ChatViewModel gathers what
 * his mesh receives, then checks the order and count of the texts bob got. MeshLink joins and cuts
 * the two BleRepository instances. Each test waits on session states or alice's router outbox
 * before it asserts. Both phones share one Default-dispatcher scope, and each mesh also runs its
 * own serviceScope, which stop() cancels as well.
 */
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
import app.ble.ui.ChatViewModel
import app.ble.ui.NostrSession
import app.bluetooth.BleRepository
import app.bluetooth.NoiseSessionManager
import app.bluetooth.NoiseSessionState.ESTABLISHED
import app.routing.MessageRouter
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
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Each phone gets a fresh Noise static key pair, so the two meshes never share keys.
     */
    private fun mesh(name: String) = BleRepository(context, staticKey = NoiseSessionManager.newKeyPair()).also { it.nickname = name }
    /**
     * The shared MessageRouter.instance is cleared before alice's NostrSession is built, so no
     * router kept from an earlier test stays in place.
     */
    private val alice = MeshLink.enableBluetooth().let { MessageRouter.instance = null; NostrSession(context, mesh("alice"), scope) }
    /** The other phone: its mesh and its chat. */
    private val bob = ChatViewModel(mesh("bob").apply { start() }, scope)

    @After
    fun stop() {
        scope.cancel()
        // Cancelling scope does not reach these, since each mesh runs its own serviceScope.
        listOf(alice.meshService, bob.mesh).forEach { it.serviceScope.cancel() }
    }

    /** alice is in bob's private chat (he was here before). */
    @Before
    fun aliceOpensBobsPrivateChat() {
        rule.setContent { MaterialTheme { ChatScreen(alice) } }
        alice.openPrivateChat(bob.mesh.myPeerID)
    }

    private fun type(text: String) {
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNodeWithContentDescription("Send").performClick()
    }

    private fun bobGot(count: Int): List<String> {
        // Waits up to 10 s for at least count texts. The list may hold more if extra ones arrived,
        // and the callers' equality checks would then fail.
        rule.waitUntil(10_000) { bob.messages.size >= count }
        return bob.messages.map { it.text }
    }

    @Test
    fun twentyMessagesTypedAsThePeerLinksArriveInOrder() {
        // #1 is typed before any link exists and is sent right after MeshLink.link returns, before
        // any wait for a session.
        rule.onNode(hasSetTextAction()).performTextInput("#1")
        MeshLink.link(alice.meshService, bob.mesh)
        rule.onNodeWithContentDescription("Send").performClick()
        // typed is #1 to #20, and onEach types and sends #2 to #20 in turn.
        val typed = listOf("#1") + (2..20).map { "#$it" }.onEach { type(it) }
        // Equality with exactly 20 texts fails on any reordering, loss or duplicate present when
        // the wait ends.
        assertEquals(typed, bobGot(20))
    }

    /** What alice types while bob is away waits in her outbox and goes, in order and once, when he is back. */
    @Test
    fun aPeerWhoseLinkDropsAndComesBackThreeTimesHasASessionAndGetsWhatWasTypedMeanwhile() {
        val (a, b) = alice.meshService to bob.mesh
        // Checks both sides, since each mesh keeps its own session state for the other.
        val established = { a.noiseSessions.getSessionState(b.myPeerID) == ESTABLISHED && b.noiseSessions.getSessionState(a.myPeerID) == ESTABLISHED }
        MeshLink.link(a, b)
        rule.waitUntil(5_000, established)
        val typed = (1..3).flatMap { round ->
            a.connectionManager.disconnect(MeshLink.address(b))
            b.connectionManager.disconnect(MeshLink.address(a))
            // The two texts are typed only once alice's app no longer lists bob, so they go to a
            // peer her app already sees as gone.
            rule.waitUntil(5_000) { b.myPeerID !in alice.appFlows.peerSessionStates.value } // away for a while
            val away = listOf("away $round", "still away $round").onEach { type(it) }
            // bob's outbox entry must hold both texts before the link is restored, which shows
            // they were queued and not sent.
            rule.waitUntil(5_000) { (MessageRouter.instance?.outbox?.get(b.myPeerID) as List<*>?)?.size == 2 }
            MeshLink.link(a, b)
            rule.waitUntil(5_000, established)
            // In round 2, for example, bob has 4 texts after the wait, and the last two must be
            // away 2 and still away 2.
            assertEquals(away, bobGot(2 * round).takeLast(2))
            away
        }
        // The outbox must drain completely. The equality over all six texts then rules out any
        // queued text arriving twice.
        rule.waitUntil(5_000) { MessageRouter.instance!!.outbox.isEmpty() }
        assertEquals(typed, bob.messages.map { it.text })
    }
}
