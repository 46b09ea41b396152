// Stand-in for Compose's AwaitPointerEventScope under the name pointer.PointerScope: holds the real scope;
// awaitPointerEvent(pass), handler.currentEvent (the scope itself answers for its handler), viewConfiguration() with
// touchSlop() and doubleTapTimeoutMillis(). The real scope restricts suspension to its own block, which the code's
// suspend functions stand for, so its suspend members are called with the caller's continuation (suspendCall).
package pointer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.ViewConfiguration
import java.lang.invoke.MethodHandle
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PointerScope(real: AwaitPointerEventScope) : compose.Bridge.Wrapper(real) {
    private val scope get() = real as AwaitPointerEventScope

    suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        PointerEvent(suspendCall(AWAIT_POINTER_EVENT, scope, pass) as androidx.compose.ui.input.pointer.PointerEvent)

    val handler: PointerScope get() = this

    val currentEvent: PointerEvent get() = PointerEvent(scope.currentEvent)

    fun viewConfiguration(): ViewConfig = ViewConfig(scope.viewConfiguration)

    class ViewConfig(real: ViewConfiguration) : compose.Bridge.Wrapper(real) {
        fun touchSlop(): Float = (real as ViewConfiguration).touchSlop

        fun doubleTapTimeoutMillis(): Long = (real as ViewConfiguration).doubleTapTimeoutMillis
    }

    companion object {
        private val AWAIT_POINTER_EVENT: MethodHandle = java.lang.invoke.MethodHandles.publicLookup().unreflect(
            AwaitPointerEventScope::class.java.getMethod("awaitPointerEvent", PointerEventPass::class.java, kotlin.coroutines.Continuation::class.java))

        /** Calls a real suspend function (its JVM form, the continuation last) from this suspend function. */
        suspend fun suspendCall(function: MethodHandle, vararg args: Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { continuation -> compose.Bridge.call(function, *args, continuation) }
    }
}
