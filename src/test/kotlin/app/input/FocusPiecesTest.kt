/*
 * Calls the focus callbacks that Compose's view hands its focus owner, and the focus handlers of
 * clickable and focusable nodes, the way the real focus machinery calls them, and checks the
 * results through Compose test assertions. The first test finds the AndroidComposeView in the
 * activity by walking the view tree, then uses reflection and the callable-reference classes to
 * move focus, register listeners and read properties. The second attaches two modifier nodes that
 * share one MutableInteractionSource and watches the focus and press interactions while focus
 * arrives and leaves. The third checks that a shared composition local carries a provided value.
 * Checks run in runOnIdle so that composition and focus have settled first.
 */
package app.input

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.ComponentActivity
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import compose.Bridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The focus references that AndroidComposeView hands its FocusOwnerImpl, and the focusable/clickable nodes' focus
 * handlers, called as the real focus owner and focus events call them. */
@RunWith(RobolectricTestRunner::class)
class FocusPiecesTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Depth-first search by class name, returning the first match, or null when the tree holds no
     * Compose view.
     */
    private fun composeView(view: View): ViewGroup? {
        if (view.javaClass.name == "androidx.compose.ui.platform.AndroidComposeView") return view as ViewGroup
        if (view is ViewGroup) for (i in 0 until view.childCount) composeView(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun focusOwnerReferencesMoveFocusAndRegisterListeners() {
        val first = FocusRequester()
        var button: Button? = null
        rule.setContent {
            Column {
                Row {
                    Box(Modifier.size(10.dp).testTag("first").focusRequester(first).focusable())
                    Box(Modifier.size(10.dp).testTag("second").focusable())
                }
                AndroidView({ Button(it).also { b -> button = b } }, Modifier.size(10.dp))
            }
        }
        // Run once idle, so the content is attached before the tree is searched.
        val view = rule.runOnIdle { E_2.wrap(composeView(rule.activity.window.decorView)!!) }
        rule.runOnIdle { first.requestFocus() }
        rule.onNodeWithTag("first").assertIsFocused()

        // FocusOwnerImpl.moveFocus: focusSearch(Next) { target -> target.requestFocus(Next) }, the target as a stand-in.
        val owner = view.real.javaClass.getMethod("getFocusOwner").invoke(view.real)
        val search = Bridge.method(owner.javaClass, "focusSearch-ULY8qGw", 3)
        val next = i0.d_2.of(1)
        val requestFocus = ValueExtractor(next, 0)
        // Calls the owner's focus search with the direction's value, a null third argument and a
        // lambda that requests focus on the target it finds; afterwards focus has moved from
        // "first" to "second".
        rule.runOnIdle { Bridge.call(search, owner, next.a, null, { t: FocusTargetNode -> requestFocus.invoke(i0.t_2(t)) }) }
        rule.onNodeWithTag("second").assertIsFocused()

        // ::onMoveFocusInChildren: Enter never leaves Compose; Down reaches the interop button below.
        val moveInChildren = ActionCallback(1, view, E_2::class.java, "onMoveFocusInChildren", "onMoveFocusInChildren-3ESFkO8(I)Z", 0, 1)
        rule.runOnIdle {
            assertEquals(false, moveInChildren.invoke(i0.d_2.of(7)))
            // The first direction returns false and focus stays in Compose; the second returns
            // true and puts focus on the interop Button below the row.
            assertEquals(true, moveInChildren.invoke(i0.d_2.of(6)))
            assertTrue(button!!.isFocused)
        }

        // ::registerOnEndApplyChangesListener: registered once, run when the view ends applying changes.
        var ran = 0
        val listener: () -> Any? = { ran++ }
        val register = ActionCallback(1, view, E_2::class.java, "registerOnEndApplyChangesListener", "(Lkotlin/jvm/functions/Function0;)V", 0, 0)
        rule.runOnIdle {
            register.invoke(listener)
            // The same listener is registered twice, yet onEndApplyChanges runs it only once, so a
            // repeated registration is not added again.
            register.invoke(listener)
            view.real.javaClass.getMethod("onEndApplyChanges").invoke(view.real)
            assertEquals(1, ran)
        }

        // ::onRequestFocusForOwner, ::layoutDirection as FocusOwnerImpl's onLayoutDirection, and State::value.
        val requestForOwner = StateChangeHandler(2, view, E_2::class.java, "onRequestFocusForOwner", "(Landroidx/compose/ui/focus/FocusDirection;Landroidx/compose/ui/geometry/Rect;)Z", 0, 0)
        rule.runOnIdle { assertEquals(true, requestForOwner.invoke(next, null)) }
        val layoutDirection = PropertyValueSupplier(0, 0, E_2::class.java, view, "layoutDirection", "getLayoutDirection()")
        // Invoked as a plain function, the way the focus owner reads the layout direction.
        assertEquals(LayoutDirection.Ltr, (layoutDirection as () -> Any?).invoke())
        // get returns "v", the value its receiver was built with.
        assertEquals("v", PropertyValueSupplier(0, 1, R.Y_2::class.java, R.b_2.s("v"), "value", "getValue()").get())
    }

    /**
     * Wraps an existing node so that the test keeps a reference to it; update does nothing, and
     * equality by node identity lets recomposition reuse the same node instead of creating one.
     */
    private class Element<N : androidx.compose.ui.Modifier.Node>(val node: N) : ModifierNodeElement<N>() {
        override fun create() = node
        override fun update(node: N) {}
        override fun hashCode() = node.hashCode()
        override fun equals(other: Any?) = other is Element<*> && other.node === node
    }

    @Test
    fun focusChangesEmitInteractionsAndCancelKeyPresses() {
        val source = MutableInteractionSource()
        val clickable = s.j_2(w.j_2(source))
        val focusable = s.L(w.j_2(source))
        // Both handlers are set before composition, so the first focus change already goes through
        // them.
        focusable.onFocusStateChange = StateChangeHandler(2, focusable, s.L::class.java, "onFocusStateChange", "(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 1)
        focusable.u = ActionCallback(1, clickable, s.j_2::class.java, "onFocusChange", "onFocusChange(Z)V", 0, 8)
        val requester = FocusRequester()
        var focused = false
        var pressed = false
        rule.setContent {
            val isFocused by source.collectIsFocusedAsState()
            val isPressed by source.collectIsPressedAsState()
            focused = isFocused
            pressed = isPressed
            Column {
                Box(Modifier.size(10.dp).then(Element(clickable)).focusRequester(requester).then(Element(focusable)))
                Box(Modifier.size(10.dp).testTag("other").focusable())
            }
        }
        rule.runOnIdle { requester.requestFocus() }
        rule.runOnIdle { assertTrue(focused) }
        // A key is pressed while the node has focus; the pressed state observed from the shared
        // source becomes true.
        rule.runOnIdle { clickable.pressKey(66L, 0L) }
        rule.runOnIdle { assertTrue(pressed) }

        // Focus moves away: the press is cancelled, the key presses forgotten, and the focus interaction ends.
        rule.onNodeWithTag("other").requestFocus()
        rule.runOnIdle {
            assertFalse(pressed)
            assertFalse(focused)
            // The clickable's map of pressed keys is empty once focus has left.
            assertEquals(0, (clickable.E.real as androidx.collection.MutableLongObjectMap<*>).size)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun sharedLocalCarriesTheProvidedValue() {
        // Cast to ProvidableCompositionLocal so that it can be used with provides.
        val local = SharedDefaults.sharedValue.real as ProvidableCompositionLocal<Any?>
        var read: Any? = null
        rule.setContent { CompositionLocalProvider(local provides "provided") { read = local.current } }
        rule.runOnIdle { assertEquals("provided", read) }
    }
}
