/*
 * Checks small Android and coroutine helpers under Robolectric's paused main looper: a main
 * dispatcher's delay, removal of a posted block when its disposable is disposed, a coroutine
 * exception handler built under a faked SDK level, reflective access to Throwable.addSuppressed,
 * and a list window over an IndexedList. Anything posted to the main handler only takes effect
 * once the looper is idled or its clock is advanced.
 */
package app.tasks

import android.os.Build
import android.os.Handler
import android.os.Looper
import app.async.RemovalRunnable
import app.collections.ListWindow
import app.compat.ThrowableMethods
import app.text.FontDefaults
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import vectors.IndexedList
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HandlerPiecesTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun delayOnTheMainDispatcherResumesAfterTheLooperRuns() {
        var done = false
        CoroutineScope(FontDefaults.mainDispatcher).launch { delay(100); done = true }
        // idle runs only what is due now, so the 100 ms delay is still pending.
        looper.idle()
        assertFalse(done)
        looper.idleFor(Duration.ofMillis(100))
        assertTrue(done)
    }

    @Test
    fun disposingRemovesThePostedBlock() {
        val task = Task(Handler(Looper.getMainLooper()))
        var runs = 0
        val kept = RemovalRunnable { runs++ }
        val dropped = RemovalRunnable { runs += 10 }
        task.handler.postDelayed(kept, 50)
        task.handler.postDelayed(dropped, 50)
        // Only the dropped block is removed; kept still runs after 50 ms, so runs ends at 1, not
        // 11.
        DisposableRemover(task, dropped).dispose()
        looper.idleFor(Duration.ofMillis(50))
        assertEquals(1, runs)
    }

    @Test
    fun preHandlerIsTheScopesExceptionHandler() {
        val sdk = Build.VERSION.SDK_INT
        // The SDK level is faked as 27 while the handler is built and the coroutine launched, and
        // it is restored in finally together with the default uncaught handler.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
        val handler = PreHandlerUncaughtHandler()
        val context = Job() + Dispatchers.Unconfined + handler
        assertSame(handler, context[CoroutineExceptionHandler])
        var uncaught: Throwable? = null
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught = e }
        try {
            // Unconfined runs the body at once inside launch, so the exception reaches the handler
            // before finally runs.
            CoroutineScope(context).launch { throw IllegalStateException("boom") }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        // The failure went to this handler, which finds no pre-handler on this VM, not to the thread's handler.
        assertEquals(null, uncaught)
    }

    @Test
    fun addSuppressedIsFoundAndWorks() {
        val cause = RuntimeException("cause")
        val extra = RuntimeException("extra")
        ThrowableMethods.addSuppressedMethod.invoke(cause, extra)
        assertSame(extra, cause.suppressed.single())
    }

    @Test
    fun listWindowReadsItsRangeOfTheSource() {
        // As ImmutableList.subList builds it, over a source 0..9.
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IndexedList::class.java)) { _, m, args ->
            if (m.name == "getSize") 10 else args!![0]
        } as IndexedList
        // The window covers source indices 3 to 6, four elements, so window[2] is source[5].
        val window = ListWindow(source, 3, 7)
        assertEquals(5, window[2])
        assertEquals(listOf(4, 5), window.subList(1, 3).toList())
        // Index 4 lies past the four-element window, and an end of 11 lies past the source's size
        // of 10.
        assertThrows(IndexOutOfBoundsException::class.java) { window[4] }
        assertThrows(IndexOutOfBoundsException::class.java) { ListWindow(source, 3, 11) }
    }
}
