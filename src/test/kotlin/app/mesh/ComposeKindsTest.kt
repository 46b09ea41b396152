/*
 * Calls TypedHolder's Compose-facing kinds the way Compose calls them and checks the results
 * against Compose's own classes or a real composition. The first test compares the word segment
 * finder with WordSegmentFinder at every offset, applies a commit through the edit processor, and
 * feeds drag deltas to a DraggableState. The second reaches the live root LayoutNode of some set
 * content, re-dispatches position callbacks over it and fills the depth-sorted sets. The third
 * lays out SelectableCard and measures where its icon sits.
 */
package app.mesh

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.android.selection.SegmentFinder
import androidx.compose.ui.text.android.selection.WordIterator
import androidx.compose.ui.text.android.selection.WordSegmentFinder
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/** The Compose kinds of TypedHolder (and its TaggedWrapper sets), called as Compose calls them; a body laid out. */
@RunWith(RobolectricTestRunner::class)
class ComposeKindsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun wordFinderEditProcessorAndDragAgreeWithCompose() {
        // The word segment finder: the same boundaries as Compose's own, and no read past either end of the text.
        val text = "ab cd"
        // Both finders wrap a WordIterator over the whole text with the same locale, so any
        // difference comes from the wrapper alone.
        val finder: SegmentFinder = TypedHolder(0, text, segment.BoundaryIterator(WordIterator(text, 0, text.length, Locale.US)))
        val real = WordSegmentFinder(text, WordIterator(text, 0, text.length, Locale.US))
        // The range includes text.length, 5 here, so both ends of the text are probed.
        for (offset in 0..text.length) {
            assertEquals(real.nextStartBoundary(offset), finder.nextStartBoundary(offset))
            assertEquals(real.previousEndBoundary(offset), finder.previousEndBoundary(offset))
            assertEquals(real.previousStartBoundary(offset), finder.previousStartBoundary(offset))
            assertEquals(real.nextEndBoundary(offset), finder.nextEndBoundary(offset))
        }

        // The edit processor: a commit at the cursor.
        val value = TextFieldValue("ab", TextRange(2))
        val processor = TypedHolder(0, editing.TextFieldValue(value), editing.EditingBuffer(value))
        // A CommitTextCommand with new cursor position 1 leaves the cursor just after the inserted
        // text: "ab" with the cursor at 2 becomes "abc" with the cursor at 3.
        val result = processor.applyEditCommands(listOf(editing.EditCommand(CommitTextCommand("c", 1))))
        assertEquals("abc", (result.real as TextFieldValue).text)
        assertEquals(TextRange(3), (result.real as TextFieldValue).selection)

        // A user drag hands each delta to the draggable state.
        var dragged = 0f
        val drag = TypedHolder(scroll.Flow(DraggableState { dragged += it }))
        // The input event hands each delta on in turn, 3 and then 4, so the state's running total
        // must be their sum, 7.
        runBlocking { drag.processUserInput(input.InputEvent { each -> each(3f); each(4f) }) }
        assertEquals(7f, dragged)
    }

    /**
     * Searches depth-first by class name, because AndroidComposeView is not public API; the first
     * match in child order wins.
     */
    private fun composeView(view: View): View? {
        if (view.javaClass.name == "androidx.compose.ui.platform.AndroidComposeView") return view
        if (view is ViewGroup) for (i in 0 until view.childCount) composeView(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun positionDispatchAndDepthSortedSetsWorkOnTheLayoutTree() {
        var positioned = 0
        rule.setContent { Box(Modifier.size(10.dp).onGloballyPositioned { positioned++ }) }
        val root = rule.runOnIdle {
            val view = composeView(rule.activity.window.decorView)!!
            // getRoot is reached by reflection for the same reason; it yields the composition's
            // root LayoutNode, which is then wrapped for the holder.
            layout.LayoutNode(view.javaClass.getMethod("getRoot").invoke(view) as androidx.compose.ui.node.LayoutNode)
        }
        // OnPositionedDispatcher.dispatchHierarchy: every idle attached node's position callbacks run again.
        val before = rule.runOnIdle { positioned }
        // Re-dispatching over the tree must run the Box's onGloballyPositioned callback exactly
        // once more, even though its layout has not changed.
        rule.runOnIdle { TypedHolder.invalidateNodeTree(root) }
        rule.runOnIdle { assertEquals(before + 1, positioned) }

        // DepthSortedSetsForDifferentPasses: attached nodes go in; an unattached one is refused.
        val sets = TypedHolder(2)
        assertFalse(sets.hasPendingEntries())
        val child = root.children().array[0] as layout.LayoutNode
        // Nodes attached to the live tree are accepted with either flag value, and afterwards the
        // sets report pending entries.
        sets.updateNodeSets(child, false)
        sets.updateNodeSets(root, true)
        assertTrue(sets.hasPendingEntries())
        assertTrue((sets.secondary as app.ble.TaggedWrapper).toString().startsWith("["))
        // A freshly built LayoutNode has never been attached to an owner, so the add is refused
        // with an IllegalStateException.
        val error = assertThrows(IllegalStateException::class.java) { sets.updateNodeSets(layout.LayoutNode(androidx.compose.ui.node.LayoutNode()), true) }
        assertEquals("DepthSortedSet.add called on an unattached node", error.message)
    }

    @Test
    fun selectableCardCentresItsIconVerticallyInTheBox() {
        // As the monitor sheet calls it: a 30 dp Box (background, box policy) holding a 20 dp Icon.
        rule.setContent {
            app.ble.ui.SelectableCard(true, O.N_2.of(lightColorScheme()), 0xFF00C851, false).invoke(R.o_2.of(currentComposer), 0)
        }
        // The icon is 20 dp tall inside a 30 dp box, so centring puts its top at (30 - 20) / 2 = 5
        // dp.
        rule.onNodeWithContentDescription("Selected").assertHeightIsEqualTo(20.dp).assertTopPositionInRootIsEqualTo(5.dp)
    }
}
