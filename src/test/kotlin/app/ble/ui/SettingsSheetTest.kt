/*
 * Opens the settings sheet from the chat header and checks each control against its effect: values
 * written to Utils.prefs, the service intent that Android would start, the Tor state, the geohash
 * picker's result, and notes published to or read from a loopback relay. sheet initialises Utils
 * with the activity before building the session, composes ChatScreen and taps Settings, so every
 * test begins with the sheet open. stop cancels the scope, sets Tor back to OFF, stops the relay
 * and clears the relay property. Helpers locate sheet content by scrolling its lazy list, because
 * rows that are not shown are not composed.
 */
package app.ble.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import app.bluetooth.BleRepository
import app.bluetooth.NoiseSessionManager
import app.core.Utils
import com.NakamaMesh.android.nostr.NostrClient
import com.NakamaMesh.android.nostr.NostrEvent
import com.NakamaMesh.android.nostr.NostrIdentity
import com.NakamaMesh.android.nostr.NostrProofOfWork
import com.NakamaMesh.android.nostr.NostrRelayManager
import com.NakamaMesh.android.service.MeshForegroundService
import com.NakamaMesh.android.ui.GeohashPickerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import relay.LoopbackRelay
import tor.TorManager
import tor.TorState

/** The settings sheet as the chat's header opens it; the picker's geohash becomes the chat's channel. */
@RunWith(RobolectricTestRunner::class)
class SettingsSheetTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val relay = LoopbackRelay().begin().also { System.setProperty("nakamamesh.relays", it.url()) }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private lateinit var chat: NostrSession

    @Before
    fun sheet() {
        // Utils is set up before the session is built; the tests read preferences through
        // Utils.prefs.
        Utils.init(rule.activity)
        chat = NostrSession(rule.activity, BleRepository(rule.activity, scope, NoiseSessionManager.newKeyPair()), scope)
        rule.setContent { MaterialTheme { ChatScreen(chat) } }
        rule.onNodeWithContentDescription("Settings").performClick()
    }

    @After
    fun stop() {
        scope.cancel()
        // Tor goes back to OFF after every test, whichever test switched it on.
        TorManager.set(TorState.OFF)
        relay.stop()
        System.clearProperty("nakamamesh.relays")
    }

    /**
     * The index counts every toggleable node in composition order: the tests use 0 for the
     * background switch and 2 for Tor, so a toggle added ahead of them shifts these indices.
     * performScrollTo brings the row on screen before the click.
     */
    private fun switch(index: Int) = rule.onAllNodes(isToggleable())[index].performScrollTo().performClick()

    /**
     * An editable field whose text contains "Note for"; as the last test shows, that label ends
     * with the current channel, such as "Note for #u4prv".
     */
    private val noteField = hasSetTextAction() and hasText("Note for", substring = true)

    /** The sheet's list composes only what it shows: scroll it to the node first. */
    private fun sheetNode(matcher: SemanticsMatcher) = rule.onNode(hasScrollToNodeAction()).performScrollToNode(matcher).let { rule.onNode(matcher) }

    /**
     * fetchSemanticsNodes returns an empty list rather than failing when nothing matches, which is
     * what waitUntil needs to poll.
     */
    private fun waitForText(text: String) = rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The service as Android runs it, with the intent the switch sent. */
    private fun runService(): MeshForegroundService {
        // Robolectric records every service the app starts, and nextStartedService removes the
        // oldest one, so each switch press needs its own runService call.
        val intent = shadowOf(rule.activity.application).nextStartedService
        assertEquals(MeshForegroundService::class.java.name, intent.component!!.className)
        // Runs create and then onStartCommand with flags 0 and startId 1 using the recorded
        // intent, and returns the service instance.
        return Robolectric.buildService(MeshForegroundService::class.java, intent).create().startCommand(0, 1).get()
    }

    @Test
    fun theBackgroundSwitchStoresTheSettingAndStartsOrStopsTheMeshService() {
        switch(0)
        assertTrue(Utils.prefs.getBoolean("background_enabled", false))
        // Turning the switch on makes the service post a foreground notification; turning it off
        // makes it stop itself.
        assertTrue(shadowOf(runService()).lastForegroundNotification != null)
        switch(0)
        // The default here is true, so the check passes only if false is actually stored and not
        // merely absent.
        assertEquals(false, Utils.prefs.getBoolean("background_enabled", true))
        assertTrue(shadowOf(runService()).isStoppedBySelf)
    }

    @Test
    fun theTorSwitchRunsTorAndTheStatusRowFollowsIt() {
        switch(2)
        // An exact match on the Text property, so a status with a lower percentage that still
        // contains "Connected" does not end the wait.
        rule.waitUntil(20_000) { rule.onAllNodes(SemanticsMatcher.expectValue(androidx.compose.ui.semantics.SemanticsProperties.Text,
            listOf(androidx.compose.ui.text.AnnotatedString("Connected (100%)")))).fetchSemanticsNodes().isNotEmpty() }
        switch(2)
        rule.onNodeWithText("Connected", substring = true).assertDoesNotExist()
        // The Tor mode is stored as the enum's name.
        assertEquals(TorState.OFF.name, Utils.prefs.getString("tor_mode", null))
    }

    @Test
    fun theDifficultySliderStoresTheDifficultyAndTheBandAndEstimateFollow() {
        // Sets the slider through its SetProgress semantics action to 16, the same as dragging it
        // there.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performScrollTo()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(16f) }
        // The label pairs the bit count with a time estimate; at 16 bits it reads "~328 ms", and
        // the band line reads Medium.
        rule.onNodeWithText("16 bits • ~328 ms").assertExists()
        rule.onNodeWithText("Medium: moderate protection against spam").assertExists()
        assertEquals(16, Utils.prefs.getInt("pow_difficulty", 0))
    }

    @Test
    fun thePickersGeohashBecomesTheChatsChannelWhereALocationNoteIsSent() {
        sheetNode(hasText("Choose location")).performClick()
        val started = shadowOf(rule.activity).nextStartedActivityForResult
        assertEquals(GeohashPickerActivity::class.java.name, started.intent.component!!.className)
        // Feeds back RESULT_OK with the picker's geohash extra set to "u4pru", as if the user had
        // picked it.
        shadowOf(rule.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(GeohashPickerActivity.EXTRA_GEOHASH, "u4pru"))
        rule.waitForIdle()
        // The picked geohash becomes the current channel with a leading "#".
        assertEquals("#u4pru", chat.channels.current)
        // A blank note is not sent.
        sheetNode(noteField).performTextInput("  ")
        sheetNode(hasText("Send note")).performClick()
        sheetNode(noteField).performTextInput(" nice view ")
        sheetNode(hasText("Send note")).performClick()
        rule.waitUntil(10_000) { relay.events().isNotEmpty() }
        // single() also proves the blank note sent earlier never reached the relay.
        val note = relay.events().single()
        // The content reaches the relay trimmed, its first tag is the ["g", geohash] pair, and the
        // event ID has at least the configured number of proof-of-work leading zero bits.
        assertEquals("nice view", note["content"].asString)
        assertEquals("[\"g\",\"u4pru\"]", note["tags"].asJsonArray[0].toString())
        assertTrue(NostrProofOfWork.leadingZeroBits(note["id"].asString) >= NostrProofOfWork.difficulty.value)
    }

    @Test
    fun aNotePostedAtAGeohashByAnotherIdentityShowsInTheSheetForThatGeohashOnly() {
        // A second identity with its own client and relay manager on the same relay, so the note
        // does not come from the session under test.
        val other = NostrClient(NostrIdentity.generate(), NostrRelayManager(listOf(relay.url())))
        other.relays.publish(NostrEvent.create(other.identity, 1, listOf(listOf("g", "u4pru")), "bakery opens at 7"))
        chat.channels.select("#u4pru")
        // Scrolls the sheet's note area into composition before waiting for the note to load.
        sheetNode(noteField)
        waitForText("bakery opens at 7")
        chat.channels.select("#u4prv")
        // Finding the "#u4prv" label confirms the sheet has switched channels before absence is
        // asserted.
        sheetNode(hasText("Note for #u4prv"))
        rule.onNodeWithText("bakery opens at 7").assertDoesNotExist()
    }

    @Test
    fun aNoteSentFromTheSheetShowsOnceAndAgainWhenTheSheetIsOpenedAgain() {
        chat.channels.select("#u4pru")
        sheetNode(noteField).performTextInput("quiet bench by the river")
        sheetNode(hasText("Send note")).performClick()
        waitForText("quiet bench by the river")
        // Closes the sheet through its OnClick semantics action; once "Choose location" is gone,
        // the sheet is known to be closed before it is reopened.
        rule.onNodeWithContentDescription("Close sheet").performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithText("Choose location").assertDoesNotExist()
        rule.onNodeWithContentDescription("Settings").performClick()
        sheetNode(hasText("quiet bench by the river"))
        // Exactly one node: after the sheet is reopened, the sent note is not listed twice.
        rule.onAllNodesWithText("quiet bench by the river").assertCountEquals(1)
    }

    @Test
    fun focusingTheNoteFieldExpandsTheSheetAndShowsItsLastItem() {
        chat.channels.select("#u4pru")
        sheetNode(noteField)
        // A partly open sheet offers Expand, and the Send note button is still off screen.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Expand)).assertExists()
        rule.onNodeWithText("Send note").assertIsNotDisplayed()
        rule.onNode(noteField).requestFocus()
        // Focusing the field expands the sheet, which now offers Collapse and shows its last item,
        // the Send note button.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Collapse)).assertExists()
        rule.onNodeWithText("Send note").assertIsDisplayed()
    }
}
