/*
 * Runs two CommonUtils entry points inside real Compose content and drives them with test pointer
 * input. The first test wraps Compose's real AwaitPointerEventScope, waits for all pointers to be
 * down, hands the gesture to handleDoubleTapDrag with a recording proxy as the TextDragObserver,
 * and then checks which observer methods fired. The second builds a vertical lazy list from a
 * three-page PagerState with snapping fling, swipes up, and expects page 1 on screen and as the
 * current page.
 */
package app.file

import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** CommonUtils' touch-selection gesture and vertical pager, driven by real pointer input. */
@RunWith(RobolectricTestRunner::class)
class GesturesAndPagerTest {
    @get:Rule
    val rule = createComposeRule()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun longPressAndDragReachTheTextDragObserver() {
        val calls = mutableListOf<String>()
        // A TextDragObserver (foundation-internal) that records its calls.
        val observerType = Class.forName("androidx.compose.foundation.text.TextDragObserver")
        // A dynamic proxy records each called method's name, keeping only the part before any '-',
        // so a name with a suffix is still recorded as onDrag; returning null suits methods with
        // no result.
        val observer = Proxy.newProxyInstance(observerType.classLoader, arrayOf(observerType)) { _, method, _ ->
            calls += method.name.substringBefore('-')
            null
        }
        // The code's gesture functions take the pointer scope stand-in, outside the real scope's restricted block.
        val gesture: suspend (Any) -> Unit = { real ->
            val scope = pointer.PointerScope(real as AwaitPointerEventScope)
            val down = CommonUtils.awaitAllDown(scope)
            CommonUtils.handleDoubleTapDrag(scope, textgesture.DragObserver(observer), down)
        }
        rule.setContent {
            // The cast lets the pointer scope arrive as the lambda's single argument, which the
            // gesture then wraps.
            Box(Modifier.size(100.dp).testTag("text").pointerInput(Unit) { awaitPointerEventScope(gesture as suspend AwaitPointerEventScope.() -> Unit) })
        }
        rule.onNodeWithTag("text").performTouchInput {
            down(center)
            // Waiting 100 ms past the long-press timeout before moving makes the gesture a long
            // press followed by a drag, not a tap.
            advanceEventTime(viewConfiguration.longPressTimeoutMillis + 100)
            moveBy(Offset(30f, 0f))
            up()
        }
        // distinct() allows several onDrag calls per move; what must hold is the order of first
        // calls: start, drag, stop.
        rule.runOnIdle { assertEquals(listOf("onStart", "onDrag", "onStop"), calls.distinct()) }
    }

    @Test
    fun verticalPagerSwipesToTheNextPage() {
        var pages: androidx.compose.foundation.pager.PagerState? = null
        rule.setContent {
            // Three pages; the state is also stored outside the composition so that currentPage
            // can be read after the swipe.
            val pagerState = rememberPagerState { 3 }.also { pages = it }
            val state = lazylist.ListState(pagerState)
            val composer = R.o_2.of(currentComposer)
            // Snapping with item offset 0 in left-to-right layout, and a fling with spline decay
            // and a spring, so a swipe comes to rest on a page boundary.
            val snap = snapping.SnapLayoutProvider(state, lazylist.ItemOffsetLambda(0, state, LayoutDirection.Ltr), lazylist.SnapPosition())
            CommonUtils.verticalLazyList(
                state, d0.p_2.of(Modifier.size(100.dp).testTag("pager")), layout.Padding(0f, 0f, 0f, 0f), lazylist.ItemArrangement.standard, 0f,
                ui.Alignments.start, scrolling.FlingBehavior(snap, rememberSplineBasedDecay<Float>(), spring<Float>()), true,
                lazylist.ListStateAdapter(state), scrolling.ScrollConfig.standard, overscroll.OverscrollEffects.remember(composer),
                composable.ComposableLambdas.composableLambda(1, { _: Any?, page: Any?, c: Any?, _: Any? ->
                    y.c_2.c(c, d0.p_2.of(Modifier.fillMaxSize().testTag("page$page")))
                }, composer),
                composer, 0,
            )
        }
        rule.onNodeWithTag("page0").assertIsDisplayed()
        rule.onNodeWithTag("pager").performTouchInput { swipeUp() }
        rule.onNodeWithTag("page1").assertIsDisplayed()
        rule.runOnIdle { assertEquals(1, pages!!.currentPage) }
    }
}
