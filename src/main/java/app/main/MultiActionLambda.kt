/*
 * Packs several unrelated callbacks into one class whose invoke dispatches on kind, using three
 * untyped captured values and the single argument. The secondary constructors fix the kind and map
 * their parameters onto first, second and third. Branches start Bluetooth state monitoring,
 * forward Nostr events to onGiftWrap or handleEvent, fill MutableState fields from a chat message,
 * and turn a captured image path into a downscaled JPEG. Captured values are cast unchecked, so a
 * mismatched argument fails with ClassCastException only at invoke time.
 */
package app.main

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import app.ble.ui.ContentDecoder
import app.ble.ui.NostrClient2
import app.ble.ui.NostrSession
import app.noise.DisposableResult
import app.permission.ui.BluetoothState
import app.permission.ui.BluetoothStateReceiver
import app.permission.ui.NoOpReceiver
import app.tasks.ActionFunction
import chat.ChatMessage
import image.ImageRotation
import com.NakamaMesh.android.MainActivity
import com.NakamaMesh.android.nostr.NostrDirectMessageHandler
import com.NakamaMesh.android.nostr.NostrEvent
import com.NakamaMesh.android.nostr.NostrIdentity
import com.NakamaMesh.android.nostr.NostrRelayManager
import com.NakamaMesh.android.nostr.NostrResponse
import java.io.File
import java.io.FileOutputStream

/** Function object whose behaviour is chosen by [kind]; the captured values are held in [first], [second] and [third]. */
class MultiActionLambda(val second: Any?, val third: Any?, val first: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 2: invoke writes the parsed text, the message and true into these states.
     */
    constructor(first: MutableState<Any?>, second: MutableState<Any?>, third: MutableState<Any?>) : this(second, third, first, 2)
    constructor(second: (Any?, Any?, Any?) -> Any?, first: MutableState<Any?>, third: MutableState<Any?>) : this(second, third, first, 5)
    constructor(third: Context, second: (Any?) -> Any?, first: MutableState<Any?>) : this(second, third, first, 7)
    /**
     * p1 is ignored by kinds 0 and 6; every other branch casts it to the type it needs.
     */
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> { run {
                    val activity = second as MainActivity
                    val manager = activity.bluetoothStatusManager
                    val callback = ActionFunction(2, activity, first as MutableState<Any?>)
                    val context = third as Context
                    Log.d("BluetoothStatusManager", "Starting Bluetooth State Monitoring");

                    val receiver: BroadcastReceiver =
                        if (manager.bluetoothAdapter != null) {
                            // With an adapter, the receiver is registered for state changes and
                            // the callback is fed the current status at once, so a state is
                            // reported before any broadcast arrives.
                            BluetoothStateReceiver(callback, manager)
                                .also { receiver ->
                                    ContextCompat.registerReceiver(context, receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), 4)

                                    // Initial state check
                                    callback(manager.status)
                                }
                        } else {
                            // Without an adapter, nothing is registered: callback and manager both
                            // get NOT_SUPPORTED, and a NoOpReceiver is returned so the result
                            // still wraps a receiver.
                            Log.e("BluetoothStatusManager", "Bluetooth is not supported");
                            callback(BluetoothState.NOT_SUPPORTED)
                            manager.updateState(BluetoothState.NOT_SUPPORTED)
                            NoOpReceiver()
                        }

                    DisposableResult(5, context, receiver)
                } }
        1 -> NostrRelayManager.handleEvent(second as NostrRelayManager, third as NostrResponse.Event, first as String, p1 as NostrEvent)
        // The text is the first component of parseContent's result; third is set to true last,
        // after the text and message are in place.
        2 -> { val message = p1 as ChatMessage
                (first as MutableState<Any?>).value = ContentDecoder.parseContent(message.content).first as String
                (second as MutableState<Any?>).value = message
                (third as MutableState<Any?>).value = true
                Unit }
        // The field value is cast to NostrDirectMessageHandler; if the field is absent,
        // getDeclaredField throws NoSuchFieldException out of invoke.
        3 -> { val event = p1 as NostrEvent
                // The handler field of the client is read through reflection
                val handler = NostrClient2::class.java.getDeclaredField("j").apply {
                    isAccessible = true
                }.get((second as NostrSession).client); (handler as NostrDirectMessageHandler).onGiftWrap(event, third as String, first as NostrIdentity)
                Unit }
        4 -> { (second as NostrClient2).j.onGiftWrap(p1 as NostrEvent, third as String, first as NostrIdentity); Unit }
        // The states are read at call time, so the function sees their latest values.
        5 -> { val outPath = p1 as String; (second as (Any?, Any?, Any?) -> Any?)((first as MutableState<*>).value, (third as MutableState<*>).value, outPath); Unit }
        6 -> { (second as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (third as ((Any?) -> Any?)?)?.invoke(first as ChatMessage)
                Unit }
        else -> { val granted = p1 as Boolean
                    val pathState = first as MutableState<String?>
                    // The path is read once; whichever branch runs, the file is deleted and the
                    // state is cleared to null afterwards, so a repeat call finds nothing to
                    // process.
                    val capturedPath = pathState.value
                    if (granted && capturedPath != null && !capturedPath.isBlank()) {
                        val context = third as Context
                        // Applies the EXIF rotation, scales the longer side down to 512 px and saves the result as JPEG
                        val absolutePath = (fun(path: String): String? {
                            // Any exception, including a failed write, makes the helper return
                            // null; an undecodable file returns null at once.
                            return try {
                                val original = BitmapFactory.decodeFile(path) ?: return null
                                // An unreadable EXIF block counts as no rotation.
                                val rotationDegrees = try {
                                    val orientation = ExifInterface(path).getAttributeInt(
                                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                                    )
                                    ImageRotation.orientationToDegrees(orientation)
                                } catch (e: Exception) { 0 }
                                val rotated = if (rotationDegrees != 0) ImageRotation.rotate(original, rotationDegrees) else original
                                val maxDim = 512
                                val w = rotated.width; val h = rotated.height
                                // Example: 4000x3000 gives scale 7.8125 and a 512x384 result;
                                // 400x300 gives scale about 0.78, so the bitmap is kept unscaled.
                                val scale = maxOf(w, h).toFloat() / maxDim.coerceAtLeast(1)
                                val scaled = if (scale > 1f) {
                                    // coerceAtLeast(1) keeps a very thin image from getting a
                                    // zero-pixel side, which createScaledBitmap rejects.
                                    val nw = (w / scale).toInt().coerceAtLeast(1)
                                    val nh = (h / scale).toInt().coerceAtLeast(1)
                                    Bitmap.createScaledBitmap(rotated, nw, nh, true)
                                } else rotated
                                val outDir = File(context.filesDir, "images/outgoing")
                                outDir.mkdirs()
                                val outFile = File(outDir, "img_${System.currentTimeMillis()}.jpg")
                                FileOutputStream(outFile).use { fos ->
                                    scaled.compress(Bitmap.CompressFormat.JPEG, 85, fos)
                                }
                                // A bitmap is recycled only when a new copy replaced it; the final
                                // scaled bitmap is never recycled here.
                                if (rotated !== original) try { original.recycle() } catch (e: Exception) {}
                                if (scaled !== rotated) try { rotated.recycle() } catch (e: Exception) {}
                                outFile.absolutePath
                            } catch (e: Exception) { null }
                        })(capturedPath)
                        // The callback in second runs only on success; the source file is deleted
                        // either way.
                        if (absolutePath != null && !absolutePath.isBlank()) {
                            (second as (Any?) -> Any?)(absolutePath)
                        }
                        runCatching { File(capturedPath).delete() }
                    } else { 
                        if (capturedPath != null) { runCatching { File(capturedPath).delete() } }
                    }; pathState.value = null
                    Unit }
    }
}
