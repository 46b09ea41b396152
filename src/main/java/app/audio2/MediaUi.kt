package app.audio2

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.audio.AudioRecorder
import app.ble.monitor.FileInfoCard
import app.ble.ui.ChatViewModel
import app.bluetooth.sendFile
import model.ChatMessage
import java.text.SimpleDateFormat
import java.util.Date
import app.ble.monitor.ImageListItem
import app.ble.ui.DispatchedAction
import app.ble.ui.ErrorMessageResolver
import app.ble.ui.StartRecordingJob
import app.file.CommonUtils
import app.main.MultiActionLambda
import app.tasks.ActionFunction
import com.NakamaMesh.android.R as AppR
import kotlinx.coroutines.Job
import packet.FileKind
import java.io.File

/** A button label from the app's strings (ActionButtonContents). */
@Composable
@NonRestartableComposable
fun Label(id: Int) {
    Text(stringResource(id))
}

/**
 * The mic: press and hold records a voice note (StartRecordingJob, which asks for the microphone first); on release,
 * or at the 10 s cap, the file's path goes to [onRecorded] (ErrorMessageResolver variant 0). While recording it shows the time.
 */
@Composable
fun RecordButton(onRecorded: (Any?) -> Any?) {
    val context = LocalContext.current
    val permission = remember { m2.b_2(context, Manifest.permission.RECORD_AUDIO) }
    permission.launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    val haptics = r0.a_2(LocalHapticFeedback.current)
    val scope = rememberCoroutineScope()
    val onStarted = remember { mutableStateOf<() -> Unit>({}) }
    val onStopped = remember { mutableStateOf<(String) -> Unit>({}) }
    onStopped.value = { onRecorded(it) }
    val isRecording = remember { mutableStateOf(false) }
    val recorder = remember { mutableStateOf<AudioRecorder?>(null) }
    val outputPath = remember { mutableStateOf<String?>(null) }
    val startTime = remember { mutableStateOf(0L) }
    val job = remember { mutableStateOf<Job?>(null) }
    val elapsed = remember { mutableStateOf(0L) }
    val onAmplitude = remember { mutableStateOf<(Int, Long) -> Unit>({ _, ms -> elapsed.value = ms }) }
    val label = stringResource(AppR.string.record_voice)
    Box(Modifier.size(48.dp).semantics { contentDescription = label }.pointerInput(Unit) {
        detectTapGestures(onPress = {
            StartRecordingJob(permission, context, onStarted, haptics, scope, onStopped, isRecording, recorder, outputPath, startTime, job, onAmplitude)
                .run(u.p0_2(this))
        })
    }, contentAlignment = Alignment.Center) {
        Text(if (isRecording.value) clock(elapsed.value.toInt()) else "🎙")
    }
}

/**
 * Take a photo (DispatchedAction's camera branch; MultiActionLambda kind 7 turns, scales and stores it) or pick an
 * image (ActionFunction kind 9 does the same); the stored file's path goes to [onImage].
 */
@Composable
fun PhotoButtons(onImage: (Any?) -> Any?) {
    val context = LocalContext.current
    val photoPath = remember { R.b_2.s(null as Any?) }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken -> MultiActionLambda(context, onImage, photoPath).invoke(taken) }
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> ActionFunction(9, context, { image: Any? -> onImage(image) }).invoke(uri) }
    Row {
        IconButton({ DispatchedAction(context, app.activity.ResultLauncher(camera), photoPath, 7).invoke() }) {
            Text("📷", Modifier.semantics { contentDescription = context.getString(AppR.string.take_photo) })
        }
        IconButton({ gallery.launch("image/*") }) {
            Text("🖼", Modifier.semantics { contentDescription = context.getString(AppR.string.pick_image) })
        }
    }
}

/** The image viewer's three states (ImageListItem kind 2 sets them): the images, the one shown, and whether it is open. */
class ImageViewerState {
    private val pathsCell = R.b_2.s(emptyList<String>())
    private val indexCell = R.b_2.s(0)
    private val visibleCell = R.b_2.s(false)
    val paths: MutableState<Any?> = pathsCell
    val index: MutableState<Any?> = indexCell
    val visible: MutableState<Any?> = visibleCell
    val onOpen = ImageListItem(pathsCell, indexCell, visibleCell)
}

/**
 * A file message (a received or sent file at [path]): by its kind an image (tiles drawn as far as [progress], a tap
 * opens [viewer] on it among [images]), a voice note, or the file card.
 */
@Composable
fun MediaMessage(path: String, progress: Float, images: List<String>, viewer: ImageViewerState) {
    when (CommonUtils.kindForMimeType(CommonUtils.mimeTypeForExtension(path))) {
        FileKind.Image -> {
            val bitmap = remember(path) { BitmapFactory.decodeFile(path) } ?: return Text(File(path).name)
            val modifier = Modifier.size(160.dp, (160f * bitmap.height / maxOf(1, bitmap.width)).dp)
                .semantics { contentDescription = File(path).name }.clickable { viewer.onOpen.invoke(path, images, images.indexOf(path)) }
            ChatViews.tiledImage(k0.e_2(bitmap), progress, d0.p_2.of(modifier), R.o_2.of(currentComposer), 0)
        }
        FileKind.Audio -> VoiceNote(path, Modifier.fillMaxWidth())
        FileKind.File -> FileMessage(path)
    }
}

/** The file card (FileInfoCard): its name, size and type; save (to Downloads, else opened in another app) or close. */
@Composable
fun FileMessage(path: String) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val open = remember { mutableStateOf(true) }
    val file = File(path)
    if (!open.value) return Text("📎 ${file.name}", Modifier.clickable { open.value = true })
    val packet = remember(path) { Y1.FilePacket(file.name, file.length(), CommonUtils.mimeTypeForExtension(file.name), file.readBytes()) }
    val save = remember(packet) { object : (Any?, Any?) -> Any? { override fun invoke(p1: Any?, p2: Any?): Any? = saveToDownloads(context, p1 as ByteArray, p2 as String, packet.mimeType) } }
    val close = remember { object : () -> Any? { override fun invoke(): Any? = run { open.value = false } } }
    Card(Modifier.fillMaxWidth()) {
        FileInfoCard(packet, scope, save, close, context, 1).invoke(compose.Bridge.scope(this), R.o_2.of(currentComposer), 0)
    }
}

/** Writes [bytes] as [name] into Downloads (MediaStore); throws when it cannot, and the card opens the file instead. */
fun saveToDownloads(context: Context, bytes: ByteArray, name: String, mimeType: String) {
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
    }
    val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: error("Downloads refused $name")
    context.contentResolver.openOutputStream(uri)!!.use { it.write(bytes) }
    Toast.makeText(context, context.getString(AppR.string.file_saved), Toast.LENGTH_SHORT).show()
}

/** The image viewer (opened by ImageListItem kind 2): the images side by side, Save (DispatchedAction case 6) and Close. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ImageViewer(viewer: ImageViewerState) {
    if (viewer.visible.value != true) return
    val paths = viewer.paths.value as List<String>
    val pager = rememberPagerState(viewer.index.value as Int) { paths.size }
    val context = LocalContext.current
    Dialog({ viewer.visible.value = false }) {
        Column {
            HorizontalPager(pager, Modifier.fillMaxWidth().size(320.dp)) { page ->
                val bitmap = remember(page) { BitmapFactory.decodeFile(paths[page]) }
                if (bitmap != null) Image(bitmap.asImageBitmap(), paths[page], Modifier.fillMaxSize())
            }
            Row {
                TextButton({ DispatchedAction(context, paths, app.pager.PagerPosition(pager), 6).invoke() }) { Label(AppR.string.save_image) }
                TextButton({ viewer.visible.value = false }) { Label(AppR.string.close_viewer) }
            }
        }
    }
}

/**
 * A voice note, photo or file at [path] (ErrorMessageResolver variant 0 hands the open private chat's [peer] and the
 * open [channel]) to that peer or the whole mesh; it shows in the chat at once, an image tile by tile as its pieces go.
 */
fun ChatViewModel.sendFile(peer: Any?, channel: Any?, path: Any?): Any? {
    val file = File(path as String)
    val name = file.name
    val message = ChatMessage(mesh.myPeerID, mesh.nickname, name, System.currentTimeMillis(), if (peer == null) channel as String? else null, peer as String?, path)
    message.progress = 0f
    mesh.sendFile(Y1.FilePacket(name, file.length(), CommonUtils.mimeTypeForExtension(name), if (file.exists()) file.readBytes() else ByteArray(0)), peer) { message.progress = it }
    messages += message
    return Unit
}

/** The chat input's media buttons: hold the mic to record a voice note, take or pick a photo; each is sent (sendFile). */
@Composable
fun MediaButtons(vm: ChatViewModel) {
    val peer = remember { R.b_2.s(null as Any?) }
    val channel = remember { R.b_2.s(null as Any?) }
    peer.value = vm.privateChat.selectedPeer.value
    channel.value = vm.channels.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The recorded note's path: its waveform is worked out (PathJob) as it is sent.
        RecordButton(remember { ErrorMessageResolver(R.b_2.s({ p: Any?, c: Any?, path: Any? -> vm.sendFile(p, c, path) }), peer, channel, R.b_2.s(false), 0) })
        PhotoButtons { vm.sendFile(peer.value, channel.value, it) }
    }
}

/** A media message's row: "[time] <@sender>" and the voice note, image or file card; the viewer pages through [all]'s images. */
@Composable
fun MediaRow(message: ChatMessage, format: SimpleDateFormat, all: List<ChatMessage>, viewer: ImageViewerState, onLongPress: (Any?) -> Any?) {
    val images = all.mapNotNull { it.file }.filter { CommonUtils.kindForMimeType(CommonUtils.mimeTypeForExtension(it)) == FileKind.Image }
    val haptics = LocalHapticFeedback.current
    Column(Modifier.fillMaxWidth()) {
        // A long press on the line gives the haptic and opens the message's actions (MultiActionLambda kind 6), as on a text message.
        Text("[${format.format(Date(message.timestamp))}] <@${message.sender}>",
            Modifier.pointerInput(message) { detectTapGestures(onLongPress = { app.ble.ui.ClickAction(MultiActionLambda(haptics, onLongPress, message, 6), message, 0).invoke() }) })
        MediaMessage(message.file!!, message.progress, images, viewer)
    }
}
