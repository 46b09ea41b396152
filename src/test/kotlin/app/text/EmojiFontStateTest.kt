/*
 * Checks that the font-load state read through DefaultPaintHolder and through a kind-19
 * TaggedWrapper follows EmojiCompat's metadata loading. EmojiCompat is reset with a manual load
 * strategy and a loader that hands its callback to the test, so the test decides when loading
 * succeeds or fails. The main looper is idled after each outcome so that posted state updates
 * arrive.
 */
package app.text

import android.graphics.Typeface
import android.os.Looper
import androidx.compose.runtime.State
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import app.ble.TaggedWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** EmojiCompatStatus's font-load state (DefaultPaintHolder, TaggedWrapper kind 19, FontLoadCallback) follows EmojiCompat. */
@RunWith(RobolectricTestRunner::class)
class EmojiFontStateTest {
    private fun manualEmojiCompat(onLoader: (EmojiCompat.MetadataRepoLoaderCallback) -> Unit) {
        val config = object : EmojiCompat.Config(EmojiCompat.MetadataRepoLoader { onLoader(it) }) {}
        config.setMetadataLoadStrategy(EmojiCompat.LOAD_STRATEGY_MANUAL)
        EmojiCompat.reset(config)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun loadStateTurnsTrueOnLoadAndFalseOnFailure() {
        var loader: EmojiCompat.MetadataRepoLoaderCallback? = null
        manualEmojiCompat { loader = it }
        // The holder's payload is a Compose State that reads false while nothing has loaded.
        val state = DefaultPaintHolder.defaultPaint.payload as State<Boolean>
        assertFalse(state.value)
        EmojiCompat.get().load()
        loader!!.onLoaded(MetadataRepo.create(Typeface.DEFAULT))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(state.value)
        assertTrue((DefaultPaintHolder.defaultPaint.payload as State<Boolean>).value)

        manualEmojiCompat { loader = it }
        val holder = TaggedWrapper(19, false)
        holder.payload = holder.fontLoadState()
        EmojiCompat.get().load()
        loader!!.onFailed(IllegalStateException("no font"))
        shadowOf(Looper.getMainLooper()).idle()
        // After a failed load, the holder's payload is replaced by the shared
        // ParagraphDrawer.defaultState object itself.
        assertSame(ParagraphDrawer.defaultState, holder.payload)
    }
}
