package app.audio2

import android.media.MediaFormat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class VoiceNoteTest {
    @Test
    fun extract() {
        val file = wav(File(ApplicationProvider.getApplicationContext<android.content.Context>().filesDir, "v.wav"))
        val levels = app.audio.WaveformExtractor.extractWaveform(file.path)
        println(levels?.joinToString())
        assertEquals(120, levels!!.size)
    }

    companion object {
        /** A 1 s, 8 kHz mono 16-bit WAV: loud first half, quiet second; the phone's extractor and PCM decoder read its samples. */
        fun wav(file: File): File {
            val pcm = ByteBuffer.allocate(16000).order(ByteOrder.LITTLE_ENDIAN)
            for (i in 0 until 8000) pcm.putShort((if (i % 2 == 0) 1 else -1).times(if (i < 4000) 16000 else 4000).toShort())
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + 16000)
                .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(16000)
            file.writeBytes(header.array() + pcm.array())
            val format = MediaFormat.createAudioFormat("audio/raw", 8000, 1).apply { setLong(MediaFormat.KEY_DURATION, 1_000_000L) }
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(file.path), format, pcm.array())
            ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
            return file
        }
    }
}
