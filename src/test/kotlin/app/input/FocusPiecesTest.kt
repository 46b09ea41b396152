package app.input

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import compose.Bridge
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The focus references that AndroidComposeView hands its FocusOwnerImpl, called as the real focus owner calls them. */
@RunWith(RobolectricTestRunner::class)
class FocusPiecesTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private fun composeView(view: View): ViewGroup? {
        if (view.javaClass.name == "androidx.compose.ui.platform.AndroidComposeView") return view as ViewGroup
        if (view is ViewGroup) for (i in 0 until view.childCount) composeView(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun focusSearchMovesFocusAndLayoutDirectionIsRead() {
        val first = FocusRequester()
        rule.setContent {
            Row {
                Box(Modifier.size(10.dp).testTag("first").focusRequester(first).focusable())
                Box(Modifier.size(10.dp).testTag("second").focusable())
            }
        }
        val view = rule.runOnIdle { E_2.wrap(composeView(rule.activity.window.decorView)!!) }
        rule.runOnIdle { first.requestFocus() }
        rule.onNodeWithTag("first").assertIsFocused()

        // FocusOwnerImpl.moveFocus: focusSearch(Next) { target -> target.requestFocus(Next) }, the target as a stand-in.
        val owner = view.real.javaClass.getMethod("getFocusOwner").invoke(view.real)
        val search = Bridge.method(owner.javaClass, "focusSearch-ULY8qGw", 3)
        val next = i0.d_2.of(1)
        val requestFocus = ValueExtractor(next, 0)
        rule.runOnIdle { Bridge.call(search, owner, next.a, null, { t: FocusTargetNode -> requestFocus.f(i0.t_2(t)) }) }
        rule.onNodeWithTag("second").assertIsFocused()

        // ::layoutDirection as FocusOwnerImpl's onLayoutDirection, and State::value.
        val layoutDirection = PropertyValueSupplier(0, 0, E_2::class.java, view, "layoutDirection", "getLayoutDirection()")
        assertEquals(LayoutDirection.Ltr, (layoutDirection as () -> Any?).invoke())
        assertEquals("v", PropertyValueSupplier(0, 1, R.Y_2::class.java, R.b_2.s("v"), "value", "getValue()").get())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun sharedLocalCarriesTheProvidedValue() {
        val local = SharedDefaults.sharedValue.real as ProvidableCompositionLocal<Any?>
        var read: Any? = null
        rule.setContent { CompositionLocalProvider(local provides "provided") { read = local.current } }
        rule.runOnIdle { assertEquals("provided", read) }
    }
}
