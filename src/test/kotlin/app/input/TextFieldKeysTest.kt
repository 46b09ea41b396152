/*
 * Builds the key handler of a legacy text field by reflection on foundation's internal classes,
 * feeds it synthetic Android KeyEvents, and checks the resulting edits, which its onValueChange
 * lambda appends to changes. process assembles the field's internals the way the field itself
 * does: a text delegate, a state whose edit processor is reset to the starting value, and the
 * key-input object wrapped as a callable. The test covers a dead key followed by a letter, a left
 * arrow, and the extracted text handed to an IME for a selection made backwards.
 */
package app.input

import android.view.KeyEvent
import androidx.compose.runtime.RecomposeScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.test.core.app.ApplicationProvider
import app.file.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Hardware keys in a text field (TextFieldKeyInput.process = ActionCallback kind 2) and the IME's extracted text. */
@RunWith(RobolectricTestRunner::class)
class TextFieldKeysTest {
    /**
     * Shared by every handler built in one test: the first handler's edit is at index 0 and the
     * second handler's at index 1.
     */
    private val changes = mutableListOf<TextFieldValue>()

    /**
     * Picks the first public constructor whose parameter count matches, so it is ambiguous if two
     * constructors share a count.
     */
    private fun internal(name: String, vararg args: Any?): Any =
        Class.forName(name).constructors.first { it.parameterCount == args.size }.newInstance(*args)

    /**
     * getUnicodeChar is overridden so the event carries the given character whatever its key code;
     * OR-ing in KeyCharacterMap's COMBINING_ACCENT bit (0x80000000) makes the character a dead
     * key.
     */
    private fun key(keyCode: Int, unicodeChar: Int) = object : KeyEvent(0L, 0L, ACTION_DOWN, keyCode, 0) {
        override fun getUnicodeChar() = unicodeChar
    }

    /** The key handler of a legacy BasicTextField showing value, built as the field builds it. */
    private fun process(value: TextFieldValue): ActionCallback {
        val text = internal(
            "androidx.compose.foundation.text.TextDelegate", value.annotatedString, TextStyle.Default, 0, 0, false, 0, Density(1f),
            createFontFamilyResolver(ApplicationProvider.getApplicationContext<android.content.Context>()), null, (1 shl 2) or (1 shl 3) or (1 shl 4) or (1 shl 5) or (1 shl 8), null,
        )
        val state = internal("androidx.compose.foundation.text.LegacyTextFieldState", text, object : RecomposeScope { override fun invalidate() {} }, null)
        (state.javaClass.getMethod("getProcessor").invoke(state) as EditProcessor).reset(value, null)
        val input = G.A0_2(
            state, null, value, true, false, internal("androidx.compose.foundation.text.selection.TextPreparedSelectionState"),
            OffsetMapping.Identity, internal("androidx.compose.foundation.text.UndoManager", 100_000), { v: TextFieldValue -> changes += v }, 0,
        )
        return ActionCallback(1, input, G.A0_2::class.java, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 2)
    }

    private fun ActionCallback.press(event: KeyEvent) = invoke(t0.b_2(androidx.compose.ui.input.key.KeyEvent(event))) as Boolean

    @Test
    fun deadKeyAndLetterCommitAccentedLetterAndArrowMovesCursor() {
        val typing = process(TextFieldValue("ab", TextRange(2)))
        // The acute dead key alone commits nothing; with the next letter it commits the accented letter.
        assertFalse(typing.press(key(KeyEvent.KEYCODE_UNKNOWN, 0x80000000.toInt() or 0xB4)))
        assertTrue(changes.isEmpty())
        assertTrue(typing.press(key(KeyEvent.KEYCODE_E, 'e'.code)))
        assertEquals("abé", changes[0].text)

        // A fresh handler on the same value: the left arrow moves the cursor from 2 to 1.
        assertTrue(process(TextFieldValue("ab", TextRange(2))).press(key(KeyEvent.KEYCODE_DPAD_LEFT, 0)))
        assertEquals(TextRange(1), changes[1].selection)

        // The IME's view of a value selected backwards: start <= end, the single-line flag set.
        val extracted = CommonUtils.toExtractedText(input.TextFieldValue(TextFieldValue("ab", TextRange(2, 0))))
        assertEquals(listOf(0, 2, 1), listOf(extracted.selectionStart, extracted.selectionEnd, extracted.flags))
    }
}
