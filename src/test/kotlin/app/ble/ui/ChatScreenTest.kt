/*
 * Drives alice's ChatScreen in Compose while bob, the other session from MeshLink.twoPeers, sends
 * and receives over the simulated Bluetooth link. Before each test the screen is set and the test
 * waits until each side knows a nickname for the other. bobSays makes bob send a line, waits until
 * alice's session holds it and returns the row shown as "<@bob> text". The tests cover sending,
 * the header title and Back navigation, the actions sheet opened by a nickname tap or a long
 * press, and the sheet's copy, mention, private-message and block actions. Haptic feedback is read
 * through Robolectric's shadow of the View captured from the composition.
 */
package app.ble.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import mesh.MeshLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Two peers, alice and bob, linked over Robolectric's Bluetooth; the screen is alice's chat. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    @get:Rule
    val rule = createComposeRule()
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Unconfined runs the mesh's coroutines on the calling thread as soon as they are launched.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private lateinit var alice: NostrSession
    private lateinit var bob: NostrSession
    private lateinit var view: View

    /** Nothing of this test's mesh runs on into the next one. */
    @After
    fun stop() = scope.cancel()

    @Before
    fun twoPeers() {
        MeshLink.twoPeers(scope).let { alice = it.first; bob = it.second }
        // The View is captured from inside the composition, because the haptic checks need the
        // View that Compose performs feedback on.
        rule.setContent { view = LocalView.current; MaterialTheme { ChatScreen(alice) } }
        // Tests start only once each peer has a nickname for the other, for up to 5 s.
        rule.waitUntil(5_000) { alice.peerNicknames().isNotEmpty() && bob.peerNicknames().isNotEmpty() }
    }

    /** bob says [text]; it shows in alice's list. */
    private fun bobSays(text: String): SemanticsNodeInteraction {
        bob.sendMessage(text)
        rule.waitUntil(5_000) { alice.messages.any { it.text == text } }
        return rule.onNodeWithText("<@bob> $text", substring = true)
    }

    @Test
    fun aTypedMessageIsSentAndShowsHereAndOnTheOtherPeer() {
        rule.onNode(hasSetTextAction()).performTextInput("hello mesh")
        rule.onNodeWithContentDescription("Send").performClick()
        // After sending, no text field still holds the typed text, so the input was cleared.
        rule.onNode(hasSetTextAction() and hasText("hello mesh")).assertDoesNotExist()
        rule.onNodeWithText("<@alice> hello mesh", substring = true).assertExists()
        rule.waitUntil(5_000) { bob.messages.any { it.text == "hello mesh" } }
        // single() also asserts that bob received exactly one message.
        assertEquals("alice", bob.messages.single().sender)
    }

    @Test
    fun theHeaderShowsTheChatAndBackLeavesThePrivateChatThenTheChannel() {
        alice.channels.select("#u4pru")
        alice.startPrivateChat("bob")
        // In a private chat the header shows the peer's nickname and the first six characters of
        // its peer ID.
        rule.onNodeWithText("bob (${bob.meshService.myPeerID.take(6)})").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("#u4pru").assertExists()
        // Back leaves the private chat for the channel, then the channel for the default title,
        // where no Back button is left.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.onNodeWithText("NakamaMesh").assertExists()
        rule.onNodeWithContentDescription("Back").assertDoesNotExist()
    }

    @Test
    fun aNicknameTapAndALongPressOpenTheSheetForThatMessageTheLongPressWithItsHaptic() {
        val row = bobSays("hi there")
        // A short tap at x = 2 hits the start of the row, where the nickname is, and opens the
        // sheet for that sender.
        row.performTouchInput { click(Offset(2f, centerY)) }
        rule.onNodeWithText("Actions for bob").assertExists()
        rule.onNodeWithText("Mention @bob").assertExists()
        rule.onNodeWithText("hi there").assertExists()
        rule.onNodeWithText("Close").performClick()
        rule.onNodeWithText("Actions for bob").assertDoesNotExist()
        // The tap gives TEXT_HANDLE_MOVE feedback, and the long press below gives LONG_PRESS and
        // opens the message sheet instead.
        assertEquals(HapticFeedbackConstants.TEXT_HANDLE_MOVE, shadowOf(view).lastHapticFeedbackPerformed())
        row.performTouchInput { longClick() }
        assertEquals(HapticFeedbackConstants.LONG_PRESS, shadowOf(view).lastHapticFeedbackPerformed())
        rule.onNodeWithText("Message actions").assertExists()
        rule.onNodeWithText("Copy message").assertExists()
    }

    @Test
    fun theSheetCopiesTheMessageRunsItsThreeActionsAndDismisses() {
        val row = bobSays("see you")
        row.performTouchInput { longClick() }
        rule.onNodeWithText("Copy message").performClick()
        // The clipboard holds only the message text, without the "<@bob>" prefix shown in the row.
        assertEquals("see you", (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        rule.onNodeWithText("Message actions").assertDoesNotExist()

        row.performTouchInput { longClick() }
        // The user's first action is in the theme's primary colour, the second in its secondary.
        assertEquals(listOf(lightColorScheme().primary, lightColorScheme().secondary), listOf("Mention @bob", "Private message to bob").map { text ->
            mutableListOf<TextLayoutResult>().also { layouts -> rule.onNodeWithText(text).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) } }.single().layoutInput.style.color
        })
        rule.onNodeWithText("Mention @bob").performClick()
        // Mention puts "@bob " into the input field, with a trailing space.
        rule.onNode(hasSetTextAction() and hasText("@bob ")).assertExists()
        row.performTouchInput { longClick() }
        rule.onNodeWithText("Private message to bob").performClick()
        // The private-message action selects bob's peer ID; Back then returns to the channel so
        // the row can be long-pressed again.
        assertEquals(bob.meshService.myPeerID, alice.privateChat.selectedPeer.value)
        rule.onNodeWithContentDescription("Back").performClick()
        row.performTouchInput { longClick() }
        rule.onNodeWithText("Block bob").performClick()
        rule.onNodeWithText("Message actions").assertDoesNotExist()
        // Blocking closes the sheet and removes all of bob's messages from alice's list.
        assertTrue(alice.messages.none { it.sender == "bob" })
    }
}
