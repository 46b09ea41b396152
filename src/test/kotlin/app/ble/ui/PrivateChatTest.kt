/*
 * Drives the chat screen under Robolectric, with two Bluetooth mesh repositories joined through
 * MeshLink and a loopback Nostr relay, to check private messages between favourites once they are
 * off the mesh. start enables Bluetooth, clears the shared favourites store, drops any router
 * singleton, builds alice's NostrSession and composes ChatScreen for it. Each test then builds
 * carol, meets her over the mesh, sets up the favourite state, ends the link and chats through the
 * UI, so that delivery has to use the relay. The relay URL property, the favourites store and
 * MessageRouter.instance are process-wide, so setup and teardown reset them around every test.
 */
package app.ble.ui

import android.bluetooth.BluetoothGatt
import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.bluetooth.BleRepository
import app.bluetooth.MeshMessage
import app.bluetooth.NoiseSessionManager
import app.bluetooth.favorite
import app.routing.MessageRouter
import com.NakamaMesh.android.favorites.FavoritesPersistenceService
import com.NakamaMesh.android.nostr.NostrIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import mesh.MeshLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import relay.LoopbackRelay
import java.util.concurrent.CopyOnWriteArrayList

/** alice is the app (its chat screen); carol is another phone's mesh, with her own Nostr identity. */
@RunWith(RobolectricTestRunner::class)
class PrivateChatTest {
    @get:Rule
    val rule = createComposeRule()
    /**
     * The relay starts when the test instance is built, and its URL is published as the
     * "nakamamesh.relays" property before start builds any session; stop clears the property again
     * so the next test's relay is the one used.
     */
    private val relay = LoopbackRelay().begin().also { System.setProperty("nakamamesh.relays", it.url()) }
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Unconfined runs launched work on the calling thread until it first suspends, and
     * SupervisorJob keeps one failing child from cancelling the rest; stop cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private lateinit var alice: NostrSession

    @Before
    fun start() {
        MeshLink.enableBluetooth()
        FavoritesPersistenceService.initialize(context)
        FavoritesPersistenceService.shared.clearAllFavorites()
        // Clears a router left by an earlier test, so outbox reads here never see another test's
        // queue.
        MessageRouter.instance = null
        alice = NostrSession(context, mesh("alice"), scope)
        rule.setContent { MaterialTheme { ChatScreen(alice) } }
    }

    @After
    fun stop() {
        scope.cancel()
        FavoritesPersistenceService.shared.clearAllFavorites()
        relay.stop()
        System.clearProperty("nakamamesh.relays")
    }

    private fun mesh(name: String) = BleRepository(context, scope, NoiseSessionManager.newKeyPair()).also { it.nickname = name }

    /**
     * Messages queued for the peer's ID, or null when there is no router or no entry for that ID.
     */
    private fun outbox(peer: BleRepository) = MessageRouter.instance?.outbox?.get(peer.myPeerID) as List<*>?

    /** [peer] links to alice, says hi and is in alice's people list. */
    private fun meet(peer: BleRepository) = MeshLink.link(alice.meshService, peer).also {
        // The order matters: wait for the connection, then send, then wait until alice's message
        // list holds a message under the peer's nickname; the returned links are what leave later
        // drops.
        rule.waitUntil(5_000) { alice.meshService.isPeerConnected(peer.myPeerID) }
        peer.sendMessage("hi")
        rule.waitUntil(5_000) { alice.messages.any { it.sender == peer.nickname } }
    }

    /** The links end, and alice's session poll has seen [peer] go. */
    private fun leave(links: List<BluetoothGatt>, peer: BleRepository) {
        MeshLink.drop(links)
        // Waiting on alice's session states ensures that the chat which follows treats the peer as
        // gone from the mesh.
        rule.waitUntil(5_000) { peer.myPeerID !in alice.appFlows.peerSessionStates.value }
    }

    private fun openChat(name: String) {
        rule.onNodeWithContentDescription("People").performClick()
        rule.onNodeWithText(name).performClick()
    }

    private fun type(text: String) {
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNodeWithContentDescription("Send").performClick()
    }

    /** Through the action sheet that a tap on the nickname opens. */
    private fun favourite(name: String) {
        // A click 2 px from the left edge at mid-height lands on the "<@name>" prefix at the start
        // of the line, not on the body, and that tap is what opens the sheet.
        rule.onNodeWithText("<@$name> hi", substring = true).performTouchInput { click(Offset(2f, centerY)) }
        rule.onNodeWithText("Favourite $name").performClick()
    }

    /** carol: her mesh, her Nostr side (its own identity) and what reaches her over the relay. */
    private fun carol(): Triple<BleRepository, NostrClient2, List<MeshMessage>> {
        val inbox = CopyOnWriteArrayList<MeshMessage>()
        // The relay callback may append to the inbox while waitUntil reads it from the test
        // thread, hence the copy-on-write list.
        return Triple(mesh("carol").apply { start() }, NostrClient2(context, NostrIdentity.generate()) { inbox += it }.apply { start(scope) }, inbox)
    }

    @Test
    fun mutualFavouritesOffTheMeshTalkOverTheRelayAndTheReplyIsUnreadUntilOpened() {
        val (carol, carolNostr, carolInbox) = carol()
        val links = meet(carol)
        favourite("carol")
        // carol favourites alice back and includes her Nostr public key, which lets alice reach
        // her over the relay after the link is gone.
        carol.favorite(alice.meshService.myPeerID, carolNostr.identity.publicKeyHex)
        rule.waitUntil(5_000) { FavoritesPersistenceService.shared.getFavoriteStatus(carol.myPeerID)?.isMutual == true }
        // Both repositories use the one persisted store in this process, so the entry under
        // alice's own peer ID must be mutual too.
        assertTrue(FavoritesPersistenceService.shared.getFavoriteStatus(alice.meshService.myPeerID)!!.isMutual)
        leave(links, carol)

        openChat("carol")
        type("hello carol")
        // 20 s instead of 5 s, since this delivery goes through the relay rather than the mesh
        // link.
        rule.waitUntil(20_000) { carolInbox.isNotEmpty() }
        // Sender IDs followed by contents: one assertion that exactly one message arrived, from
        // alice's Nostr key, with that text; a second message would lengthen the list and fail it.
        assertEquals(listOf(alice.client.identity.publicKeyHex, "hello carol"), carolInbox.map { it.senderID } + carolInbox.map { it.content })
        rule.onNodeWithContentDescription("Back").performClick()

        carolNostr.client.sendPrivateMessage("hi alice", "", alice.client.identity.publicKeyHex, "r1")
        rule.waitUntil(20_000) { alice.notifications.unread.isNotEmpty() }
        // The "✉ 1" badge counts one unread reply; opening it shows a title made of the nickname
        // and the first six characters of carol's peer ID, and the badge is gone after the chat is
        // opened.
        rule.onNodeWithText("✉ 1").performClick()
        rule.onNodeWithText("carol (${carol.myPeerID.take(6)})").assertExists()
        rule.onNodeWithText("<@carol> hi alice", substring = true).assertExists()
        rule.onNodeWithText("✉ 1").assertDoesNotExist()
    }

    @Test
    fun aMessageToAPeerNeitherLinkedNorMutualWaitsUntilTheFavouriteIsMutual() {
        val (carol, carolNostr, carolInbox) = carol()
        val links = meet(carol)
        carol.favorite(alice.meshService.myPeerID, carolNostr.identity.publicKeyHex)
        // Only carol has favourited alice, so the favourite is one-way when the link ends.
        rule.waitUntil(5_000) { FavoritesPersistenceService.shared.getFavoriteStatus(carol.myPeerID)?.theyFavoritedUs == true }
        leave(links, carol)

        openChat("carol")
        type("are you there")
        // With no link and no mutual favourite, the message is queued in the router's outbox under
        // carol's ID rather than sent.
        assertEquals(1, outbox(carol)?.size)
        rule.onNodeWithContentDescription("Back").performClick()
        favourite("carol")
        rule.waitUntil(20_000) { carolInbox.isNotEmpty() }
        assertEquals("are you there", carolInbox.single().content)
        // The whole outbox map must be empty, not only carol's entry: favouriting carol back
        // delivered the queued message and removed it.
        assertTrue(MessageRouter.instance!!.outbox.isEmpty())
    }
}
