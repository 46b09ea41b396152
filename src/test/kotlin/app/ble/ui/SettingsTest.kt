package app.ble.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.core.Utils
import com.NakamaMesh.android.nostr.NostrProofOfWork
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun theDifficultySliderStoresTheDifficultyAndTheBandAndEstimateFollow() {
        Utils.init(ApplicationProvider.getApplicationContext())
        rule.setContent { MaterialTheme { MiningStatus(MaterialTheme.colorScheme, false, NostrProofOfWork.difficulty) } }
        rule.onNodeWithText("8 bits • ~1 ms").assertExists()
        rule.onNodeWithText("Very low: barely noticeable").assertExists()
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(16f) }
        rule.onNodeWithText("16 bits • ~328 ms").assertExists()
        rule.onNodeWithText("Medium: moderate protection against spam").assertExists()
        assertEquals(16, Utils.prefs.getInt("pow_difficulty", 0))
    }
}
