package app.audio2

import android.media.MediaFormat
import android.media.MediaPlayer
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.click
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import app.audio.SessionRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** C2: a voice message shows the 120 bars of its audio, plays, pauses and seeks (a tap on the bars). */
@RunWith(RobolectricTestRunner::class)
class VoiceNoteTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun showsItsWaveformPlaysPausesAndSeeks() {
        val path = wav(File(ApplicationProvider.getApplicationContext<android.content.Context>().filesDir, "voice.wav")).path
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(4000, 0))
        rule.setContent { MaterialTheme { VoiceNote(path) } }

        rule.waitUntil(5000) { SessionRegistry.registry.containsKey(path) }
        rule.onNodeWithContentDescription("waveform 120").assertExists()
        // Loud first half, quiet second: the bars follow the audio.
        val levels = SessionRegistry.registry[path] as FloatArray
        assertEquals(1f, levels[0], 0.01f)
        assertEquals(0.25f, levels[119], 0.01f)

        rule.onNodeWithContentDescription("Play voice note").performClick()
        rule.waitForIdle()
        assertTrue(player!!.isPlaying)
        rule.onNodeWithContentDescription("Pause voice note").performClick()
        rule.waitForIdle()
        assertFalse(player!!.isPlaying)

        rule.onNodeWithContentDescription("waveform 120").performTouchInput { click(percentOffset(0.75f, 0.5f)) }
        rule.waitForIdle()
        assertEquals(3000, player!!.currentPosition)
        rule.onNodeWithText("0:03 / 0:04").assertExists()
    }

    companion object {
        /**
         * A 4 s, 8 kHz mono 16-bit WAV, loud first half and quiet second; the phone's extractor reads its samples and
         * its PCM decoder hands them on (Robolectric's MediaExtractor and MediaCodec, set up as that phone).
         */
        fun wav(file: File): File {
            val pcm = ByteBuffer.allocate(64000).order(ByteOrder.LITTLE_ENDIAN)
            for (i in 0 until 32000) pcm.putShort(((if (i % 2 == 0) 1 else -1) * (if (i < 16000) 16000 else 4000)).toShort())
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + 64000)
                .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(64000)
            file.writeBytes(header.array() + pcm.array())
            val format = MediaFormat.createAudioFormat("audio/raw", 8000, 1).apply { setLong(MediaFormat.KEY_DURATION, 4_000_000L) }
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.path), format, pcm.array())
            ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(64000, 64000) { input, output -> output.put(input) })
            return file
        }
    }
}
