package compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The material3 stand-ins as the first-commit code calls them: theme, locals, Text with a copied style, Button, Switch. */
@RunWith(RobolectricTestRunner::class)
class MaterialStandInsTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun themedTextButtonAndSwitchWork() {
        val clicks = mutableIntStateOf(0)
        val checked = mutableStateOf(false)
        rule.setContent {
            Column {
                O.p0_2.a(null, null, null, { composer: Any, _: Any ->
                    val c = composer as R.o_2
                    val colors = c.k(O.P_2.a) as O.N_2
                    val style = M0.TextStyle.copy((c.k(O.A2_2.a) as O.z2).j, colors.q, 0L, Q0.k_2.d, Q0.q_2.c, 0L, 0L, null, 16777178)
                    O.s2_2.b("Title", null, 0L, 0L, null, null, 0L, X0.TextAlign(3), 0L, 0, false, 0, 0, style, c, 0, 0, 65022)
                    // The label is a remembered composable lambda taking a RowScope, as the code passes them.
                    val label = Z.j_2.d(1, { _: Any, inner: Any, _: Any ->
                        O.s2_2.b("Press ${clicks.intValue}", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131070)
                    }, c)
                    O.q1_2.b({ clicks.intValue++ }, null, false, null, O.u_2.a(colors.a, colors.q, c, 12), null, null, null, label, c, 0, 492)
                    androidx.compose.material3.a_2.a(checked.value, { v: Boolean -> checked.value = v }, null, false, null, c, 0, 124)
                }, currentComposer, 0, 7)
            }
        }
        rule.onNodeWithText("Title").assertExists()
        rule.onNodeWithText("Press 0").performClick()
        rule.onNodeWithText("Press 1").assertExists()
        rule.onNode(isToggleable()).performClick().assertIsOn()
        assertEquals(true, checked.value)
    }
}
