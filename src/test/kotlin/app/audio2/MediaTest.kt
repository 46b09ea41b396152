/*
 * Drives alice's chat screen in Robolectric against a second peer, bob, linked over MeshLink, and
 * checks voice notes, photos, picked images and received files end to end. Each test starts from
 * twoPeers, which composes ChatScreen for alice and waits for both peers to know each other, then
 * acts through the UI or a peer's send calls and reads the peers' message lists, files under
 * filesDir and Robolectric's shadows. The wav, photo and noisyPhoto helpers write the media and
 * register what the shadow extractor, codec and player return for them. MeshLink.intercept lets a
 * test hold, drop or count each packet written between the peers.
 */
package app.audio2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaFormat
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.exifinterface.media.ExifInterface
import androidx.test.core.app.ApplicationProvider
import app.audio.SessionRegistry
import app.ble.ui.ChatScreen
import app.ble.ui.NostrSession
import app.ble.tasks.TaskScope
import app.bluetooth.sendFile
import com.NakamaMesh.android.protocol.MessageType
import com.NakamaMesh.android.protocol.nakamameshPacket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import mesh.MeshLink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * C1-C5 in alice's chat screen, bob linked to her over Robolectric's Bluetooth: the mic, camera and gallery buttons,
 * the voice-note player, the image viewer and the received file card, with Robolectric's recorder, player,
 * extractor, codec, camera result and MediaStore as the phone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Unconfined runs each launched coroutine on the calling thread up to its first suspension;
     * SupervisorJob keeps one failing child from cancelling the rest until stop cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private lateinit var alice: NostrSession
    private lateinit var bob: NostrSession
    private lateinit var view: View
    /**
     * Setting this to false removes ChatScreen from the composition, which is how a test closes
     * the chat.
     */
    private val chatShown = mutableStateOf(true)

    /** Nothing of this test's mesh runs on into the next one. */
    @After
    fun stop() = scope.cancel()

    @Before
    fun twoPeers() {
        MeshLink.twoPeers(scope).let { alice = it.first; bob = it.second }
        // The host View is kept so a test can read the last haptic feedback it performed.
        rule.setContent { view = LocalView.current; MaterialTheme { if (chatShown.value) ChatScreen(alice) } }
        // Each side has a nickname for the other only after their announces have crossed, so the
        // tests start with the link up.
        rule.waitUntil(5_000) { alice.peerNicknames().isNotEmpty() && bob.peerNicknames().isNotEmpty() }
    }

    /** Where bob has stored alice's one media message. */
    private fun bobsFile(): String {
        rule.waitUntil(5_000) { bob.messages.any { it.file != null } }
        // single() also fails the test if bob got more than one message.
        return bob.messages.single().file!!
    }

    @Test
    fun holdingTheMicRecordsAVoiceNoteAndReleasingSendsItWithItsWaveform() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val mic = rule.onNodeWithContentDescription("Hold to record a voice note")
        // The note's name carries the time to the second; the audio is registered for the second
        // before the press and the one after, so a test that crosses a second boundary still finds
        // it.
        val second = { SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) }
        val before = second()
        mic.performTouchInput { down(center) }
        // The phone's recorder writes nothing here: its extractor gets the audio where the note is recorded.
        setOf(before, second()).forEach { wav(File(context.cacheDir, "voice.wav"), File(context.filesDir, "voicenotes/outgoing/voice_$it.m4a").path) }
        // While the mic is held nothing is sent: the message appears only on release.
        rule.mainClock.advanceTimeBy(1000)
        assertTrue(alice.messages.isEmpty())
        mic.performTouchInput { up() }
        rule.mainClock.advanceTimeBy(1000)
        val path = alice.messages.single().file!!
        assertTrue(path, path.startsWith(File(context.filesDir, "voicenotes/outgoing/voice_").path) && path.endsWith(".m4a"))
        assertEquals(File(context.filesDir, "files/incoming/" + File(path).name).path, bobsFile())
        // Waits for every child job of TaskScope.scope, so whatever they write to SessionRegistry
        // is there before the levels are read.
        runBlocking { TaskScope.scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        // The first sample is at the loud amplitude, 16000, so the first level is the maximum, 1.
        assertEquals(1f, (SessionRegistry.registry[path] as FloatArray)[0], 0.01f)
    }

    @Test
    fun aVoiceNoteBeingRecordedWhenTheChatClosesIsStoppedAndSent() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        rule.onNodeWithContentDescription("Hold to record a voice note").performTouchInput { down(center) }
        rule.mainClock.advanceTimeBy(1000)
        // Dropping ChatScreen from the composition mid-recording must stop the recorder and send
        // what it has.
        chatShown.value = false
        rule.waitForIdle()
        assertTrue(alice.messages.single().file!!.startsWith(File(context.filesDir, "voicenotes/outgoing/voice_").path))
    }

    @Test
    fun aVoiceMessageShowsItsWaveformPlaysPausesAndSeeks() {
        val path = File(context.filesDir, "files/incoming/voice.wav").path
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        // The player reports a 4000 ms duration for this path and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(4000, 0))
        bob.sendFile(null, null, wav(File(context.cacheDir, "voice.wav"), path).path)
        rule.waitUntil(5000) { rule.onAllNodesWithContentDescription("waveform 120").fetchSemanticsNodes().isNotEmpty() }
        // Loud first half, quiet second: the bars follow the audio.
        val levels = SessionRegistry.registry[path] as FloatArray
        assertEquals(1f, levels[0], 0.01f)
        // Levels 0 and 119 are the first and last of 120; the quiet half is 4000 against the loud
        // 16000, so 4000 / 16000 = 0.25.
        assertEquals(0.25f, levels[119], 0.01f)

        rule.onNodeWithContentDescription("Play voice note").performClick()
        rule.waitForIdle()
        assertTrue(player!!.isPlaying)
        rule.onNodeWithContentDescription("Pause voice note").performClick()
        rule.waitForIdle()
        assertFalse(player!!.isPlaying)

        // A tap at 75 % of the waveform's width seeks to 0.75 × 4000 ms = 3000 ms, shown as 0:03
        // of 0:04.
        rule.onNodeWithContentDescription("waveform 120").performTouchInput { click(percentOffset(0.75f, 0.5f)) }
        rule.waitForIdle()
        assertEquals(3000, player!!.currentPosition)
        rule.onNodeWithText("0:03 / 0:04").assertExists()
    }

    @Test
    fun aVoiceNoteThatCannotBePlayedStaysOnPlay() {
        val path = File(context.filesDir, "files/incoming/broken.wav").path
        // Preparing this path throws, so play must fail and the button must not switch to pause.
        ShadowMediaPlayer.addException(DataSource.toDataSource(path), java.io.IOException("unsupported"))
        bob.sendFile(null, null, wav(File(context.cacheDir, "broken.wav"), path).path)
        rule.waitUntil(5000) { rule.onAllNodesWithText("Cannot play this voice note").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Play voice note").performClick()
        // After the failed play the button still reads Play.
        rule.onNodeWithContentDescription("Play voice note").assertExists()
    }

    @Test
    fun aTakenPhotoIsTurnedUprightScaledStoredAndSent() {
        rule.onNodeWithContentDescription("Take a photo").performClick()
        val request = shadowOf(rule.activity).nextStartedActivityForResult.intent
        // The camera writes where the app's capture intent says; the test writes the photo there
        // itself before returning RESULT_OK.
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The camera writes an 800 x 600 photo taken with the phone turned (EXIF orientation 6).
        val photo = File(context.filesDir, "images/outgoing/" + output.lastPathSegment).also { photo(it, 800, 600, 6) }
        shadowOf(rule.activity).receiveResult(request, Activity.RESULT_OK, null)
        rule.waitForIdle()
        assertStoredUprightAndSent()
        // Once the scaled copy is stored and sent, the camera's full-size file is gone.
        assertFalse(photo.exists())
    }

    @Test
    fun aPickedImageIsTurnedUprightScaledStoredAndSent() {
        val picked = Uri.parse("content://gallery/1")
        val bytes = photo(File(context.cacheDir, "picked.jpg"), 800, 600, 6).readBytes()
        // The content resolver serves the JPEG bytes for the gallery URI the picker returns.
        shadowOf(context.contentResolver).registerInputStreamSupplier(picked) { bytes.inputStream() }
        rule.onNodeWithContentDescription("Send an image").performClick()
        val request = shadowOf(rule.activity).nextStartedActivityForResult.intent
        shadowOf(rule.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(picked))
        rule.waitForIdle()
        assertStoredUprightAndSent()
    }

    @Test
    fun theViewerSavesAReceivedImageToDownloads() {
        // A PNG gets no EXIF, so the orientation argument here changes nothing.
        bob.sendFile(null, null, photo(File(context.cacheDir, "a.png"), 40, 20, 1).path)
        rule.waitUntil(5_000) { alice.messages.isNotEmpty() }
        rule.onNodeWithContentDescription("a.png").performClick()
        rule.onNodeWithText("Save").performClick()
        // Save makes exactly one insert, into the Downloads collection, with the file's name and
        // MIME type.
        val insert = shadowOf(context.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("a.png", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals(context.getString(com.NakamaMesh.android.R.string.image_saved), ShadowToast.getTextOfLatestToast())
        rule.onNodeWithText("Close").performClick()
        // A long press on bob's message row must give the long-press haptic and open the action
        // sheet.
        rule.onNodeWithText("<@bob>", substring = true).performTouchInput { longClick() }
        assertEquals(HapticFeedbackConstants.LONG_PRESS, shadowOf(view).lastHapticFeedbackPerformed())
        rule.onNodeWithText("Message actions").assertExists()
    }

    @Test
    fun receivedFilesAreSavedAndACardSavesItsFile() {
        bob.meshService.sendFile(Y1.FilePacket("p.png", 1, "image/png", byteArrayOf(9)), null)
        // Apart on the clock the mesh stamps (the real one): the same file sent twice in one millisecond is one packet to the mesh.
        repeat(3) {
            Thread.sleep(2)
            bob.meshService.sendFile(Y1.FilePacket("report.pdf", 3, "application/pdf", byteArrayOf(1, 2, 3)), null)
        }
        // One PNG and three PDFs make four messages.
        rule.waitUntil(5_000) { alice.messages.size == 4 }
        // The same name received again gets " (1)", then " (2)", before the extension, so no copy
        // overwrites another.
        val saved = listOf("report.pdf", "report (1).pdf", "report (2).pdf").map { File(context.filesDir, "files/incoming/$it") }
        assertTrue(saved.all { it.readBytes().contentEquals(byteArrayOf(1, 2, 3)) })
        // An image MIME type sends the file to images/incoming, not files/incoming.
        assertTrue(File(context.filesDir, "images/incoming/p.png").exists())

        rule.onNodeWithText("File: report.pdf").performScrollTo()
        // Each of the three PDF cards shows its type; Save is pressed on the first.
        rule.onAllNodesWithText("Type: application/pdf").assertCountEquals(3)
        rule.onAllNodesWithText("Save")[0].performClick()
        rule.waitForIdle()
        val insert = shadowOf(context.contentResolver).insertStatements.single()
        assertEquals("report.pdf", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // Once saved, the card closes (ShareLauncher's onDone is the close button's action).
        rule.onNodeWithText("📎 report.pdf").assertExists()
    }

    /** The one image sent is the photo turned upright (600 x 800) and scaled to 512 px: 384 x 512, under images/outgoing; bob has it. */
    private fun assertStoredUprightAndSent() {
        val stored = alice.messages.single().file!!
        assertTrue(stored, stored.startsWith(File(context.filesDir, "images/outgoing/img_").path))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(stored, it) }
        assertEquals(384 to 512, bounds.outWidth to bounds.outHeight)
        assertEquals(File(context.filesDir, "images/incoming/" + File(stored).name).path, bobsFile())
    }

    /**
     * Writes a blank width × height bitmap as PNG or JPEG by the file's extension; only a JPEG
     * gets the EXIF orientation tag.
     */
    private fun photo(file: File, width: Int, height: Int, orientation: Int): File {
        file.parentFile!!.mkdirs()
        val format = if (file.name.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        file.writeBytes(ByteArrayOutputStream().also { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(format, 90, it) }.toByteArray())
        if (format == Bitmap.CompressFormat.JPEG) ExifInterface(file).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "$orientation"); saveAttributes() }
        return file
    }

    /**
     * A 4 s, 8 kHz mono 16-bit WAV, loud first half and quiet second; the phone's extractor reads its samples where the
     * chat stores it ([received]) and its PCM decoder hands them on (Robolectric's MediaExtractor and MediaCodec).
     */
    private fun wav(file: File, received: String): File {
        val pcm = ByteBuffer.allocate(64000).order(ByteOrder.LITTLE_ENDIAN)
        // 32000 samples of 16 bits fill the 64000 bytes: ±16000 for the first 16000 samples (2 s
        // at 8 kHz), ±4000 for the rest, the sign alternating each sample.
        for (i in 0 until 32000) pcm.putShort(((if (i % 2 == 0) 1 else -1) * (if (i < 16000) 16000 else 4000)).toShort())
        // A standard 44-byte PCM WAV header: RIFF size is 36 plus the data size; fmt size 16,
        // format 1 (PCM), 1 channel, 8000 Hz, 16000 bytes per second (8000 × 2), block align 2, 16
        // bits per sample.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + 64000)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(64000)
        file.writeBytes(header.array() + pcm.array())
        val format = MediaFormat.createAudioFormat("audio/raw", 8000, 1).apply { setLong(MediaFormat.KEY_DURATION, 4_000_000L) }
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(received), format, pcm.array())
        // The decoder copies each input buffer to its output unchanged, so the decoded PCM is
        // exactly the samples above.
        ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(64000, 64000) { input, output -> output.put(input) })
        return file
    }

    /** A photo of some tens of KB (noise), stored as the camera's are. */
    private fun noisyPhoto(): File {
        val random = java.util.Random(1)
        // Seed 1 makes the noise the same on every run; the top byte forced to 0xFF makes each of
        // the 200 × 150 pixels opaque, and random colours keep the JPEG from shrinking much.
        val bitmap = Bitmap.createBitmap(IntArray(200 * 150) { random.nextInt() or (0xFF shl 24) }, 200, 150, Bitmap.Config.ARGB_8888)
        val file = File(context.filesDir, "images/outgoing/img_1.jpg").apply { parentFile!!.mkdirs() }
        file.writeBytes(ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray())
        return file
    }

    /** How many colours alice's image message shows along the line at [y] (0..1) of its height. */
    private fun coloursAt(y: Float): Int {
        val bounds = rule.onNodeWithContentDescription("img_1.jpg").fetchSemanticsNode().boundsInWindow
        val window = rule.activity.window.decorView
        val screen = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(android.graphics.Canvas(it)) }
        // Counts the distinct colours across the image at that height: a part still blank is one
        // colour, a drawn noisy part has many.
        return (bounds.left.toInt() until bounds.right.toInt()).map { screen.getPixel(it, (bounds.top + bounds.height * y).toInt()) }.toSet().size
    }

    @Test
    fun aSentPhotoGoesInPiecesOfOneWriteAndShowsItsTilesAsTheyGo() {
        // A gossip request may be written from its own thread.
        val held = java.util.concurrent.ConcurrentLinkedQueue<() -> Unit>()
        val written = java.util.concurrent.ConcurrentLinkedQueue<Int>()
        // Each write is recorded by size and held; running a held entry delivers it and then
        // signals done, which lets the link write the next piece.
        MeshLink.intercept(alice.meshService, bob.meshService) { packet, deliver, done -> written += packet.toBinary().size; held += { deliver(); done() } }
        val photo = noisyPhoto()
        alice.sendFile(null, null, photo.path)
        val message = alice.messages.single()
        // The link writes a piece each time the last one is done: half the pieces show the top half of the tiles.
        while (message.progress < 0.5f) held.remove()()
        rule.waitForIdle()
        assertTrue(coloursAt(0.25f) > 50)
        // Below half progress the lower tiles are not drawn yet, so their line is a single colour.
        assertEquals(1, coloursAt(0.75f))
        while (held.isNotEmpty()) held.remove()()
        rule.waitForIdle()
        assertTrue(coloursAt(0.75f) > 50)
        // A photo over 20,000 bytes in writes of at most 512 bytes needs more than 40 of them.
        assertTrue("${photo.length()} bytes in ${written.size} writes", photo.length() > 20_000 && written.size > 40 && written.all { it <= 512 })
        assertTrue(File(bobsFile()).readBytes().contentEquals(photo.readBytes()))
    }

    @Test
    fun aFileMissingAPieceIsNotSaved() {
        var pieces = 0
        MeshLink.intercept(alice.meshService, bob.meshService) { packet, deliver, done ->
            if (packet.type != MessageType.FILE_TRANSFER.value || ++pieces != 2) deliver()
            done()
        }
        alice.sendFile(null, null, noisyPhoto().path)
        rule.waitForIdle()
        // More than two pieces went by, so pieces after the lost one reached bob too; with one
        // missing bob has no message and no stored file.
        assertTrue(pieces > 2)
        assertTrue(bob.messages.isEmpty())
        assertTrue(File(context.filesDir, "images/incoming").list().isNullOrEmpty())
    }

    @Test
    fun aBrokenFilePacketIsDroppedAndAPhotoAfterItArrivesWhole() {
        val errors = java.util.concurrent.ConcurrentLinkedQueue<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on other threads are gathered here instead of ending the run, and the
        // previous handler comes back in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors += e }
        try {
            // An encoded file cut short by 4 bytes, not in pieces: its first 8 bytes read as an index and a count of some billions.
            val broken = Y1.FilePacket("report.pdf", 3, "application/pdf", byteArrayOf(1, 2, 3)).encode().let { it.copyOf(it.size - 4) }
            // The broken payload is sent with TTL 0, so PacketProcessor does not pass it on.
            bob.meshService.send(nakamameshPacket(MessageType.FILE_TRANSFER.value, bob.meshService.myPeerIDBytes, nakamameshPacket.BROADCAST, System.currentTimeMillis(), broken, 0), null)
            val photo = noisyPhoto()
            bob.sendFile(null, null, photo.path)
            rule.waitUntil(5_000) { alice.messages.any { it.file != null } }
            assertTrue(File(alice.messages.single().file!!).readBytes().contentEquals(photo.readBytes()))
            // The broken report.pdf left nothing in files/incoming, and nothing was thrown on any
            // thread.
            assertTrue(File(context.filesDir, "files/incoming").list().isNullOrEmpty())
            assertTrue(errors.toString(), errors.isEmpty())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
