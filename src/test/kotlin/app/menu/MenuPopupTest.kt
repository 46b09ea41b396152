/*
 * Drives the app's menu popups inside a Robolectric activity whose main looper is paused, so every
 * step that posts work is followed by idle() before anything is asserted. All tests share one
 * menu: three items with ids 0 to 2, whose click listeners record the chosen id in picked, plus a
 * submenu with id 9. The tests cover opening the overflow popup by dragging from its button,
 * popups that follow or dismiss with their anchor, a submenu opened by mouse hover, and the
 * insets-animation runnable.
 */
package app.menu

import android.animation.ValueAnimator
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import animation.AnimationInfo
import geometry.Bounds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import widget.MenuPresenter

@RunWith(RobolectricTestRunner::class)
class MenuPopupTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        .apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }
    private val root = FrameLayout(activity).also { activity.setContentView(it) }
    private var picked = -1
    private val menu = MenuBuilder(activity).apply {
        // Each listener returns true to mark the click handled, so picked alone tells which row
        // the popup's selection reached.
        for (i in 0..2) add(0, i, i, "Item $i").setOnMenuItemClickListener { picked = it.itemId; true }
        // Order 9 sorts the submenu after the three items, making it the fourth row (index 3),
        // which the hover test targets.
        addSubMenu(0, 9, 9, "More").add("Sub item")
    }

    /**
     * The paused looper runs only tasks whose time has come; ms advances the clock first, and the
     * default 0 runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun View.screen() = IntArray(2).also { getLocationOnScreen(it) }
    private fun View.touch(action: Int, x: Float, y: Float) =
        dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))

    /**
     * Idling lets the 100 by 100 anchor be laid out before a popup reads its position.
     */
    private fun anchor() = View(activity).also { root.addView(it, 100, 100); idle() }

    @Test
    fun dragFromOverflowButtonOpensPopupAndSelectsItemUnderFinger() {
        val presenter = MenuPresenter(activity, menu)
        val button = presenter.button
        root.addView(button, 100, 100)
        idle()
        button.touch(MotionEvent.ACTION_DOWN, 50f, 50f)
        // The move ends 10 px below the 100 px tall button plus the touch slop, so the finger has
        // left the button by more than the slop; true means the button kept the gesture.
        assertTrue(button.touch(MotionEvent.ACTION_MOVE, 50f, 110f + ViewConfiguration.get(activity).scaledTouchSlop))
        idle()
        val popup = presenter.overflowPopup.popup
        assertTrue(popup.isShowing)
        val item = popup.listView.getChildAt(1)
        // Events still go to the button, so the centre of row 1 is turned into button-local
        // coordinates: the list's screen offset from the button plus the row's offset inside the
        // list.
        val x = (popup.listView.screen()[0] - button.screen()[0] + item.left + item.width / 2).toFloat()
        val y = (popup.listView.screen()[1] - button.screen()[1] + item.top + item.height / 2).toFloat()
        button.touch(MotionEvent.ACTION_MOVE, x, y)
        // Lifting over row 1 clicks that item, so picked becomes 1 and the popup closes.
        button.touch(MotionEvent.ACTION_UP, x, y)
        idle()
        assertEquals(1, picked)
        assertFalse(popup.isShowing)
    }

    @Test
    fun layoutListenerFollowsMovedAnchorAndDismissesOnHiddenAnchor() {
        val anchor = anchor()
        val standard = StandardPopup(activity, menu, anchor, null).apply { popup.setModal(false); show() }
        val cascading = CascadingPopup(activity, menu, anchor).apply { show(); showingMenus[0].window.setModal(false) }
        idle()
        val left = { listOf(standard.listView.screen()[0], cascading.listView.screen()[0]) }
        val before = left()
        anchor.offsetLeftAndRight(60)
        // offsetLeftAndRight moves the anchor without a layout pass, so the global-layout callback
        // is dispatched by hand to reach the popups' listeners.
        anchor.viewTreeObserver.dispatchOnGlobalLayout()
        idle()
        assertEquals(before.map { it + 60 }, left())
        // Hiding the anchor is the only change, and once the looper runs both popups must be
        // dismissed.
        anchor.visibility = View.GONE
        idle()
        assertFalse(standard.isShowing)
        assertFalse(cascading.isShowing)
    }

    @Test
    fun hoveringSubmenuItemOpensIt() {
        val popup = CascadingPopup(activity, menu, anchor()).apply { show() }
        idle()
        val list = popup.listView
        val item = list.getChildAt(3)
        // A hover move 5 px inside the submenu row, marked as mouse input.
        val hover = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_HOVER_MOVE,
            item.left + 5f, item.top + 5f, 0).apply { source = InputDevice.SOURCE_MOUSE }
        list.dispatchGenericMotionEvent(hover)
        // Advancing the clock 250 ms lets any delayed opening of the submenu run.
        idle(250)
        assertEquals(2, popup.showingMenus.size)
        assertTrue(popup.showingMenus[1].window.isShowing)
        assertEquals("Sub item", popup.showingMenus[1].menu.getItem(0).title)
    }

    @Test
    fun insetsAnimationRunnableDispatchesStartThenStartsAnimator() {
        val child = View(activity).also { root.addView(it) }
        var started: WindowInsetsAnimationCompat.BoundsCompat? = null
        ViewCompat.setWindowInsetsAnimationCallback(child, object : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_STOP) {
            override fun onStart(a: WindowInsetsAnimationCompat, b: WindowInsetsAnimationCompat.BoundsCompat) = b.also { started = it }
            override fun onProgress(i: WindowInsetsCompat, r: List<WindowInsetsAnimationCompat>) = i
        })
        val animator = ValueAnimator.ofFloat(0f, 1f)
        MenuRunnable(root, AnimationInfo(WindowInsetsCompat.Type.ime(), null, 100),
            Bounds(Insets.NONE, Insets.of(0, 0, 0, 300)), animator).run()
        // Both the dispatched start, carrying the 300 px upper bound, and the started animator are
        // visible as soon as run() returns, with no looper step.
        assertEquals(300, started!!.upperBound.bottom)
        assertTrue(animator.isStarted)
    }
}
