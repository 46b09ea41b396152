package compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.lightColorScheme
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.a_2 as Padding
import androidx.compose.foundation.layout.c_2 as Size
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The layout stand-ins drive real Compose layout the way the first-commit bodies call them. */
@RunWith(RobolectricTestRunner::class)
class LayoutStandInsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun columnPolicyPaddingMasksAndLazyItemsLayOutForReal() {
        var itemScope: Any? = null
        rule.setContent {
            Column {
                // start 5, top 7; end and bottom defaulted by the mask (bits 2 and 3).
                Layout(
                    content = {
                        Box(Size.i(Modifier.testTag("a"), 10f))
                        Box(Size.i(Modifier.testTag("b"), 10f))
                    },
                    modifier = Padding.m(null, 5f, 7f, 99f, 99f, 12),
                    measurePolicy = Bridge.real(y.s_2.a(y.k_2.g(8f), d0.c_2.n, currentComposer, 6)) as MeasurePolicy,
                )
                val item = { scope: Any?, composer: Any?, _: Any? ->
                    itemScope = scope
                    y.c_2.c(composer, Size.i(Modifier.testTag("item"), 4f))
                }
                val list = { scope: Any? -> A.i.k(scope as A.i, null, item, 3) }
                Q3.d_2.b(6, 510, null, currentComposer, null, Size.d(null, 50f), list, null, null, null, null, false, false)
            }
        }
        rule.onNodeWithTag("a").assertLeftPositionInRootIsEqualTo(5.dp).assertTopPositionInRootIsEqualTo(7.dp)
        rule.onNodeWithTag("b").assertTopPositionInRootIsEqualTo(25.dp)
        // The bottom padding was defaulted to 0, so the list starts right below "b".
        rule.onNodeWithTag("item").assertTopPositionInRootIsEqualTo(35.dp)
        assertTrue(itemScope is A.c_2)
    }

    @Test
    fun selectableCardCentresItsIconVerticallyInTheBox() {
        // A first-commit body: a 30 dp Box (background, box policy) holding a 20 dp Icon.
        rule.setContent {
            app.ble.ui.SelectableCard(true, O.N_2.of(lightColorScheme()), 0xFF00C851, false)
                .invoke(R.o_2.of(currentComposer), 0)
        }
        rule.onNodeWithContentDescription("Selected").assertHeightIsEqualTo(20.dp).assertTopPositionInRootIsEqualTo(5.dp)
    }
}
