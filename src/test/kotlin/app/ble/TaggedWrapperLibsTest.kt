/*
 * Checks that TaggedWrapper, given an integer tag and a library object, behaves as that library
 * expects. With tag 7 over a Gson TreeTypeAdapter it acts as a serialization context, and with tag
 * 8 over a ProfileInstallReceiver it acts as profile-installer diagnostics. The diagnostics tests
 * read ProfileInstaller's log lines through ShadowLog and read the result code from a receiver
 * given a pending ordered-broadcast result.
 */
package app.ble

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.internal.bind.TreeTypeAdapter
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.IOException

/** The library kinds of TaggedWrapper (job G4), each called as its library caller calls it. */
@RunWith(RobolectricTestRunner::class)
class TaggedWrapperLibsTest {
    /**
     * A base class and a subclass, so that serializing by runtime type can be told apart from
     * serializing by a declared type.
     */
    open class Shape(val name: String)
    class Circle(name: String, val radius: Int) : Shape(name)

    @Test
    fun serializeContextWritesTheRuntimeTypeAndTheGivenType() {
        // As TreeTypeAdapter's context: the payload is the adapter whose Gson serializes.
        val adapter = TreeTypeAdapter<Any>(null, null, Gson(), TypeToken.get(Any::class.java), null)
        val context = TaggedWrapper(7, adapter)
        /**
         * A null value becomes JsonNull, not an empty object.
         */
        assertEquals(JsonNull.INSTANCE, context.serialize(null))
        val shape: Shape = Circle("c", 2)
        /**
         * With no type given, the runtime class Circle is used, so radius is written, ahead of the
         * inherited name; with Shape::class.java only Shape's field is written.
         */
        assertEquals("""{"radius":2,"name":"c"}""", context.serialize(shape).toString())
        assertEquals("""{"name":"c"}""", context.serialize(shape, Shape::class.java).toString())
    }

    private fun receiverWithPendingResult() = ProfileInstallReceiver().apply {
        // An ordered broadcast in progress, so that setResultCode is allowed.
        pendingResult = BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0)
    }

    @Test
    fun installResultIsLoggedAndSetAsTheBroadcastResult() {
        // The log is cleared so that earlier lines do not shift the indices read below.
        ShadowLog.clear()
        val receiver = receiverWithPendingResult()
        val diagnostics = TaggedWrapper(8, receiver)
        val failure = IOException("disk full")
        // The result is logged at error level with its throwable and also becomes the broadcast's
        // result code, while the diagnostic that follows is only logged at debug level.
        diagnostics.onResult(ProfileInstaller.RESULT_IO_EXCEPTION, failure)
        diagnostics.onDiagnosticReceived(ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED, null)
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        assertEquals(listOf(Log.ERROR to "RESULT_IO_EXCEPTION", Log.DEBUG to "DIAGNOSTIC_PROFILE_IS_COMPRESSED"), logs.map { it.type to it.msg })
        assertEquals(failure, logs[0].throwable)
        assertEquals(ProfileInstaller.RESULT_IO_EXCEPTION, receiver.resultCode)
    }

    @Test
    fun profileInstallerReportsItsResultThroughTheDiagnostics() {
        ShadowLog.clear()
        val receiver = receiverWithPendingResult()
        // Runnable::run as the executor does the work on this thread, so the result code is
        // already set when the next line reads it.
        ProfileInstaller.writeProfile(ApplicationProvider.getApplicationContext<Context>(), Runnable::run, TaggedWrapper(8, receiver))
        // Robolectric's SDK 35 is newer than the ART versions profileinstaller 1.3.1 knows.
        assertEquals(ProfileInstaller.RESULT_UNSUPPORTED_ART_VERSION, receiver.resultCode)
        // Unlike the I/O failure above, this result is logged at debug level.
        assertEquals(Log.DEBUG to "RESULT_UNSUPPORTED_ART_VERSION", ShadowLog.getLogsForTag("ProfileInstaller").last().let { it.type to it.msg })
    }
}
