// Stand-in for Compose's drag-gesture helpers under the name gestures.PointerGestures: drag(pointerId, onDrag),
// awaitNextDown = awaitLongPressOrCancellation(pointerId) (the touch-selection long press), and mouseSlopMultiplier =
// the real (private) mouseToTouchSlopRatio. onDrag gets each change as pointer.PointerEvent.Change.
package gestures

import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import compose.Bridge
import pointer.PointerEvent
import pointer.PointerScope

object PointerGestures {
    private val DETECTORS: Class<*> = Class.forName("androidx.compose.foundation.gestures.DragGestureDetectorKt")
    private val DRAG = Bridge.method(DETECTORS, "drag-jO51t88", 4)
    private val AWAIT_LONG_PRESS = Bridge.method(DETECTORS, "awaitLongPressOrCancellation-rnUCldI", 3)

    @JvmField
    val mouseSlopMultiplier: Float = DETECTORS
        .getDeclaredField("mouseToTouchSlopRatio").apply { isAccessible = true }.getFloat(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun drag(scope: PointerScope, id: PointerId, onDrag: Any): Boolean {
        val f = onDrag as (Any?) -> Any?
        val each: (PointerInputChange) -> Unit = { f(PointerEvent.Change(it)) }
        return PointerScope.suspendCall(DRAG, scope.real, id.value, each) as Boolean
    }

    suspend fun awaitNextDown(scope: PointerScope, id: PointerId): PointerEvent.Change? =
        (PointerScope.suspendCall(AWAIT_LONG_PRESS, scope.real, id.value) as PointerInputChange?)?.let { PointerEvent.Change(it) }
}
