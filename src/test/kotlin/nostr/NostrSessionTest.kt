package app.ble.ui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.bluetooth.BleRepository
import app.bluetooth.MeshMessage
import app.bluetooth.NoiseSessionManager
import app.routing.MessageRouter
import app.routing.RoutingStages
import com.NakamaMesh.android.favorites.FavoritesPersistenceService
import com.NakamaMesh.android.nostr.NostrIdentity
import com.NakamaMesh.android.protocol.toHex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import relay.LoopbackRelay
import java.util.concurrent.CopyOnWriteArrayList

/** Comes in with NostrSession; MainActivity.completeOnboarding then starts it: `NostrSession.getInstance(this)`. */
@RunWith(RobolectricTestRunner::class)
class NostrSessionTest {
    private val relay = LoopbackRelay().begin().also { System.setProperty("nakamamesh.relays", it.url()) }
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        scope.cancel()
        FavoritesPersistenceService.shared.clearAllFavorites()
        relay.stop()
        System.clearProperty("nakamamesh.relays")
    }

    /** The relay, OkHttp and the session run on their own threads. */
    private fun <T : Any> await(read: () -> T?): T {
        repeat(800) { read()?.let { return it }; Thread.sleep(25) }
        throw AssertionError("timed out")
    }

    @Test
    fun privateMessageToAnOffMeshMutualFavouriteGoesAsGiftWrapAndIsUnwrappedByTheOtherIdentity() {
        MessageRouter.instance = null // a router from an earlier test would keep that test's transport
        val session = NostrSession(context, BleRepository(context, scope, NoiseSessionManager.newKeyPair()), scope)
        val alice = session.client.identity
        val bob = NostrIdentity.generate()
        val bobChat = CopyOnWriteArrayList<MeshMessage>()
        val bobClient = NostrClient2(context, bob) { bobChat += it }.apply { start(scope) }
        val bobNoiseKey = ByteArray(32) { 7 }
        FavoritesPersistenceService.initialize(context)
        FavoritesPersistenceService.shared.updateFavoriteStatus(bobNoiseKey, "bob", true)
        FavoritesPersistenceService.shared.updatePeerFavoritedUs(bobNoiseKey, true, bob.publicKeyHex)

        RoutingStages.first.tryEmit(Y1.Payload(bobNoiseKey.toHex(), "hello bob", "m1"))

        val received = await { bobChat.firstOrNull() }
        assertEquals(listOf(alice.publicKeyHex, "hello bob", "m1"), listOf(received.senderID, received.content, received.messageID))
        // The relay holds only the wrap: kind 1059 to bob, from a one-time key, the text unreadable.
        val wrap = relay.events().first()
        assertEquals(1059, wrap["kind"].asInt)
        assertTrue(wrap["tags"].toString().contains(bob.publicKeyHex))
        assertFalse(wrap["pubkey"].asString == alice.publicKeyHex || wrap.toString().contains("hello bob"))
        assertEquals("sent", await { session.deliveryStatus.value["m1"] })

        bobClient.client.sendPrivateMessage("hi alice", "", alice.publicKeyHex, "m2")
        // The reply is bob's: it goes to the private chat with the favourite of that Nostr key.
        val reply = await { session.messages.firstOrNull { it.text == "hi alice" } }
        assertEquals(listOf("bob", bobNoiseKey.toHex().take(16)), listOf(reply.sender, reply.privatePeer))
        shadowOf(Looper.getMainLooper()).idle() // Compose applies the chat's state written off the main thread
    }
}
