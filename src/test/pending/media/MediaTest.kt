package app.audio2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.exifinterface.media.ExifInterface
import app.bluetooth.BleRepository
import app.bluetooth.handleFile
import com.NakamaMesh.android.protocol.MessageType
import com.NakamaMesh.android.protocol.nakamameshPacket
import app.main.MultiActionLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** C1, C3, C4, C5 as the chat's media pieces run them, with Robolectric's recorder, camera result and MediaStore. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MediaTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    private val context: Context get() = rule.activity
    private val sent = mutableListOf<Any?>()

    @Test
    fun holdingTheMicRecordsAVoiceNoteAndReleasingSendsIt() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val send: (Any?, Any?, Any?) -> Any? = { peer, channel, path -> sent.addAll(listOf(peer, channel, path)) }
        rule.setContent { RecordButton(remember { MultiActionLambda(send, R.b_2.s("peer1"), R.b_2.s(null as Any?)) }) }
        val mic = rule.onNodeWithContentDescription("Hold to record a voice note")
        mic.performTouchInput { down(center) }
        rule.mainClock.advanceTimeBy(1000)
        assertTrue(sent.isEmpty())
        mic.performTouchInput { up() }
        rule.mainClock.advanceTimeBy(1000)
        val path = sent[2] as String
        assertEquals(listOf("peer1", null), sent.take(2))
        assertTrue(path, path.startsWith(File(context.filesDir, "voicenotes/outgoing/voice_").path) && path.endsWith(".m4a"))
    }

    @Test
    fun aTakenPhotoIsTurnedUprightScaledStoredAndSent() {
        rule.setContent { PhotoButtons { sent += it } }
        rule.onNodeWithContentDescription("Take a photo").performClick()
        val request = shadowOf(rule.activity).nextStartedActivityForResult.intent
        val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The camera writes an 800 x 600 photo taken with the phone turned (EXIF orientation 6).
        val photo = File(context.filesDir, "images/outgoing/" + output.lastPathSegment).also { photo(it, 800, 600, 6) }
        shadowOf(rule.activity).receiveResult(request, Activity.RESULT_OK, null)
        rule.waitForIdle()
        assertStoredUpright()
        assertFalse(photo.exists())
    }

    @Test
    fun aPickedImageIsTurnedUprightScaledStoredAndSent() {
        val picked = Uri.parse("content://gallery/1")
        val bytes = photo(File(context.cacheDir, "picked.jpg"), 800, 600, 6).readBytes()
        shadowOf(context.contentResolver).registerInputStreamSupplier(picked) { bytes.inputStream() }
        rule.setContent { PhotoButtons { sent += it } }
        rule.onNodeWithContentDescription("Send an image").performClick()
        val request = shadowOf(rule.activity).nextStartedActivityForResult.intent
        shadowOf(rule.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(picked))
        rule.waitForIdle()
        assertStoredUpright()
    }

    @Test
    fun theViewerSavesTheImageToDownloads() {
        val image = photo(File(context.filesDir, "images/incoming/a.png"), 40, 20, 1)
        rule.setContent {
            val viewer = remember { ImageViewerState() }
            MediaMessage(image.path, 1f, listOf(image.path), viewer)
            ImageViewer(viewer)
        }
        rule.onNodeWithContentDescription("a.png").performClick()
        rule.onNodeWithText("Save").performClick()
        val insert = shadowOf(context.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("a.png", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("image/png", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals(context.getString(com.NakamaMesh.android.R.string.image_saved), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aReceivedFileIsSavedAndItsCardSavesIt() {
        val mesh = BleRepository(context)
        fun receive(file: Y1.FilePacket) = mesh.handleFile(
            nakamameshPacket(MessageType.FILE_TRANSFER.value, ByteArray(8), nakamameshPacket.BROADCAST, 0L, file.encode(), 7), "peer1")
        repeat(3) { receive(Y1.FilePacket("report.pdf", 3, "application/pdf", byteArrayOf(1, 2, 3))) }
        receive(Y1.FilePacket("p.png", 1, "image/png", byteArrayOf(9)))
        val saved = listOf("report.pdf", "report (1).pdf", "report (2).pdf").map { File(context.filesDir, "files/incoming/$it") }
        assertTrue(saved.all { it.readBytes().contentEquals(byteArrayOf(1, 2, 3)) })
        assertTrue(File(context.filesDir, "images/incoming/p.png").exists())

        rule.setContent { FileMessage(saved[0].path) }
        rule.onNodeWithText("File: report.pdf").assertExists()
        rule.onNodeWithText("Type: application/pdf").assertExists()
        rule.onNodeWithText("Save").performClick()
        rule.waitForIdle()
        val insert = shadowOf(context.contentResolver).insertStatements.single()
        assertEquals("report.pdf", insert.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        // Once saved, the card closes (ShareLauncher's onDone is the close button's action).
        rule.onNodeWithText("📎 report.pdf").assertExists()
    }

    /** The one image sent is the photo turned upright (600 x 800) and scaled to 512 px: 384 x 512, under images/outgoing. */
    private fun assertStoredUpright() {
        val stored = sent.single() as String
        assertTrue(stored, stored.startsWith(File(context.filesDir, "images/outgoing/img_").path))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(stored, it) }
        assertEquals(384 to 512, bounds.outWidth to bounds.outHeight)
    }

    private fun photo(file: File, width: Int, height: Int, orientation: Int): File {
        file.parentFile!!.mkdirs()
        val format = if (file.name.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        file.writeBytes(ByteArrayOutputStream().also { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(format, 90, it) }.toByteArray())
        if (format == Bitmap.CompressFormat.JPEG) ExifInterface(file).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "$orientation"); saveAttributes() }
        return file
    }
}
