/*
 * Runs alice's ChatScreen in Compose against two linked sessions from MeshLink.twoPeers. The test
 * types through the UI and checks both what bob's session shows and what bob's mesh service emits.
 * A message goes out in clear first. With a shared password it goes out sealed and still reads
 * correctly for bob. When bob's password differs, bob sees the decryption error. On a channel bob
 * never joined, bob sees a no-key notice. Every coroutine runs on one unconfined supervisor scope,
 * which is cancelled after the test.
 */
package mesh

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.ble.ui.ChatScreen
import app.bluetooth.ChannelManager
import app.bluetooth.MeshMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** alice's chat screen; bob is the second phone, linked. */
@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    @get:Rule
    val rule = createComposeRule()
    /**
     * Unconfined starts launched work at once on the calling thread, so the collector on bob's
     * messages is subscribed before alice sends anything.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After
    fun stop() = scope.cancel()

    @Test
    fun aChannelWithAPasswordGoesSealedAndOpensOnlyWithTheSamePassword() {
        val (alice, bob) = MeshLink.twoPeers(scope)
        val onLink = mutableListOf<MeshMessage>()
        scope.launch { bob.meshService.messages.collect { onLink += it } }
        rule.setContent { MaterialTheme { ChatScreen(alice) } }
        // Each side must know a peer before the first message is typed.
        rule.waitUntil(5_000) { alice.peerNicknames().isNotEmpty() && bob.peerNicknames().isNotEmpty() }
        fun aliceTypes(text: String): String {
            val before = bob.messages.size
            // The password dialog also has a text field; excluding nodes under a dialog picks the
            // chat's message box.
            rule.onNode(hasSetTextAction() and !hasAnyAncestor(isDialog())).performTextInput(text)
            rule.onNodeWithContentDescription("Send").performClick()
            // Waits until bob's list grows, then returns bob's newest text. A failed decryption or
            // a missing key therefore shows up as that text.
            rule.waitUntil(5_000) { bob.messages.size > before }
            return bob.messages.last().text
        }
        fun alicesPassword(channel: String, password: String) {
            alice.channels.select(channel)
            rule.onNodeWithContentDescription("Password for $channel").performClick()
            rule.onNode(hasSetTextAction() and hasAnyAncestor(isDialog())).performTextInput(password)
            rule.onNodeWithText("Set password").performClick()
        }

        alice.channels.select("#u4pru")
        assertEquals("in clear", aliceTypes("in clear"))
        assertEquals("in clear", onLink.last().content)

        alicesPassword("#u4pru", "tulips")
        bob.setChannelPassword("#u4pru", "tulips")
        assertEquals("meet at noon", aliceTypes("meet at noon"))
        assertTrue(ChannelManager.isSealed(onLink.last()))
        assertFalse(onLink.last().content.contains("noon"))
        rule.onNodeWithText("<@alice> meet at noon", substring = true).assertExists()

        bob.setChannelPassword("#u4pru", "roses")
        val wrong = ChannelManager(bob.meshService).apply { joinChannel("#u4pru", "roses") }
        // The expected text is the exception message from opening the previous message, sealed
        // under "tulips", with a separate manager joined using "roses". bob's view of the next
        // sealed message must show the same error.
        assertEquals(runCatching { wrong.open(onLink.last()) }.exceptionOrNull()!!.message, aliceTypes("not for bob"))

        alicesPassword("#garden", "tulips")
        // bob never set a password for #garden.
        assertEquals("No key available for channel #garden", aliceTypes("bob has no key"))
    }
}
