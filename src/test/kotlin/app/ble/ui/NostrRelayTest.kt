/*
 * Runs NostrClient2 sessions against an in-process LoopbackRelay, whose URL is passed through the
 * nakamamesh.relays system property. Results arrive on other threads, so they are gathered in
 * CopyOnWriteArrayLists and polled with await. The first test checks that a subscription gets only
 * the correctly signed event and that a one-shot request gets no later events. The second checks
 * that a private message is published as a kind 1059 wrap under another pubkey, is unwrapped into
 * bob's chat, and that the relay's acceptance appears on RoutingStages.third.
 */
package app.ble.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.bluetooth.MeshMessage
import app.fn.CloseCallback
import app.fn.EventCallback
import app.routing.RoutingStages
import com.NakamaMesh.android.nostr.NostrEvent
import com.NakamaMesh.android.nostr.NostrIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import relay.LoopbackRelay
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class NostrRelayTest {
    /**
     * The property is set when the test instance is built, before any client is created; stop()
     * clears it.
     */
    private val relay = LoopbackRelay().begin().also { System.setProperty("nakamamesh.relays", it.url()) }
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stop() {
        scope.cancel()
        relay.stop()
        System.clearProperty("nakamamesh.relays")
    }

    /** The relay, OkHttp and the session run on their own threads. */
    private fun <T : Any> await(read: () -> T?): T {
        // Polls every 25 ms for up to 800 tries, about 20 s in all.
        repeat(800) { read()?.let { return it }; Thread.sleep(25) }
        throw AssertionError("timed out")
    }

    @Test
    fun relayEventsReachTheirSubscriptionsHandlerOnceSignedAndUntampered() {
        val alice = NostrClient2(context, NostrIdentity.generate()) {}.apply { start(scope) }
        val note = NostrEvent.create(alice.identity, 1, emptyList(), "note")
        // The id and signature are copied but the content changes, so the signature no longer
        // matches the event.
        val forged = NostrEvent(note.id, note.pubkey, note.created_at, 1, note.tags, "forged", note.sig)
        alice.client.relays.publish(note)
        alice.client.relays.publish(forged)
        // bob is created after both events are published, so he gets them as stored events.
        val bob = NostrClient2(context, NostrIdentity.generate()) {}.apply { start(scope) }
        val all = CopyOnWriteArrayList<NostrEvent>()
        bob.client.subscribe(mapOf("authors" to listOf(alice.identity.publicKeyHex)), EventCallback { all += it })
        val one = CopyOnWriteArrayList<NostrEvent>()
        bob.client.requestOne(mapOf("kinds" to listOf(1)), CloseCallback { one += it })

        assertEquals("note", await { all.firstOrNull() }.content)
        assertEquals("note", await { one.firstOrNull() }.content)
        assertTrue(await { bob.connected.value.takeIf { it } })
        // A later note reaches the open subscription but not the closed one-shot request.
        alice.client.relays.publish(NostrEvent.create(alice.identity, 1, emptyList(), "later"))
        await { all.takeIf { it.size == 2 } }
        // The pause gives any extra delivery time to arrive before the exact counts are checked.
        Thread.sleep(200)
        assertEquals(listOf("note", "later"), all.map { it.content })
        assertEquals(1, one.size)
    }

    @Test
    fun giftWrappedPrivateMessageIsUnwrappedIntoTheRecipientsChat() {
        val bobChat = CopyOnWriteArrayList<MeshMessage>()
        val bob = NostrClient2(context, NostrIdentity.generate()) { bobChat += it }.apply { start(scope) }
        val alice = NostrClient2(context, NostrIdentity.generate()) {}.apply { start(scope) }
        // UNDISPATCHED starts collecting before the message is sent, so the first news emitted is
        // not missed.
        val news = scope.async(start = CoroutineStart.UNDISPATCHED) { RoutingStages.third.first() }

        alice.client.sendPrivateMessage("hi bob", "", bob.identity.publicKeyHex, "m1")

        val received = await { bobChat.firstOrNull() }
        assertEquals(listOf(alice.identity.publicKeyHex, "hi bob", "m1"), listOf(received.senderID, received.content, received.messageID))
        val wrap = relay.events().single()
        assertEquals(1059, wrap["kind"].asInt)
        // The wrap is published under a key other than alice's.
        assertNotEquals(alice.identity.publicKeyHex, wrap["pubkey"].asString)
        // The relay's OK is passed on as the message's delivery news.
        assertEquals("m1" to "sent", await { news.takeIf { it.isCompleted }?.getCompleted() })
    }
}
