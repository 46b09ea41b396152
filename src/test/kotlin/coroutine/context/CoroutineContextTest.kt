/*
 * Tests the program's own coroutine context, SafeContinuation and starters, not the
 * kotlin.coroutines versions. It uses two private keys and named elements whose toString makes a
 * context's order visible. The starter test runs on Dispatchers.Main, so the Robolectric main
 * looper has to be idled before the intercepted block runs.
 */
package coroutine.context

import coroutine.intrinsics.InterceptedStarter
import coroutine.intrinsics.UninterceptedStarter
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@RunWith(RobolectricTestRunner::class)
class CoroutineContextTest {
    private object KeyA : Key
    private object KeyB : Key
    /**
     * Returning the name makes a combined context print as a list such as "[a, b]".
     */
    private class Named(key: Key, val name: String) : ContextElement(key) {
        override fun toString() = name
    }

    private val a = Named(KeyA, "a")
    private val b = Named(KeyB, "b")

    @Test
    fun combinedContextsFoldGetAndMinusAsWritten() {
        val ab = a.plus(b)
        assertTrue(ab is CombinedContext)
        assertSame(b, ab[KeyB])
        assertEquals("[a, b]", ab.toString())
        // A newer element with a taken key replaces the old one and becomes the newest.
        val b2 = Named(KeyB, "b2")
        // b2 has b's key, so b is dropped and b2 appears after a.
        assertEquals("[a, b2]", ab.plus(b2).toString())
        // Removing one of two collapses to the bare element; removing it from itself leaves the empty context.
        assertSame(b, ab.minusKey(KeyA))
        assertSame(EmptyCoroutineContext.INSTANCE, a.minusKey(KeyA))
        assertSame(ab, ab.plus(EmptyCoroutineContext.INSTANCE))
        // Equality ignores insertion order: b.plus(a) equals a.plus(b).
        assertEquals(b.plus(a), ab)
        assertNull(EmptyCoroutineContext.INSTANCE[KeyA])
    }

    @Test
    fun safeContinuationForwardsOneResumeOnly() {
        var got: Result<Any?>? = null
        val safe = SafeContinuation(Continuation<Any?>(kotlin.coroutines.EmptyCoroutineContext) { got = it })
        safe.resumeWith(Result.success(7))
        assertEquals(Result.success(7), got)
        // runCatching catches the second resume so its message can be checked. The wrapped
        // continuation receives only the first result, 7.
        val second = runCatching { safe.resumeWith(Result.success(8)) }
        assertEquals("Already resumed", second.exceptionOrNull()?.message)
    }

    @Test
    fun startersRunTheBlockThroughRealContinuations() {
        var got: Result<Any?>? = null
        val completion = Continuation<Any?>(Dispatchers.Main) { got = it }
        var parked: Continuation<Any?>? = null
        // The block stores its continuation and returns COROUTINE_SUSPENDED, so completion fires
        // only when that stored continuation is resumed later.
        val starter = InterceptedStarter(completion, completion.context, { _, cont -> parked = cont; COROUTINE_SUSPENDED }, completion)
        // Kotlin starts it as createCoroutineUnintercepted(...).intercepted().resume(Unit): the main looper runs it.
        starter.intercepted().resumeWith(Result.success(Unit))
        // Still null, because resuming the intercepted starter only dispatches to Main; the block
        // runs during idle().
        assertNull(parked)
        shadowOf(Looper.getMainLooper()).idle()
        parked!!.resumeWith(Result.success("late"))
        assertEquals(Result.success("late"), got)

        var plain: Result<Any?>? = null
        val restricted = Continuation<Any?>(kotlin.coroutines.EmptyCoroutineContext) { plain = it }
        // The context has no interceptor and the block returns "now" without suspending, so
        // completion gets the result at once, with no looper idling.
        UninterceptedStarter(restricted, restricted) { _, _ -> "now" }.resumeWith(Result.success(Unit))
        assertEquals(Result.success("now"), plain)
    }
}
