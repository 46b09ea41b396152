// Stand-in for Compose's PointerEvent under the name pointer.PointerEvent: holds the real event; changes are its
// PointerInputChanges as PointerEvent.Change (type as an Int: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser;
// position as the packed Offset).
package pointer

import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

class PointerEvent(real: androidx.compose.ui.input.pointer.PointerEvent) : compose.Bridge.Wrapper(real) {
    val changes: List<Change>
        get() = (real as androidx.compose.ui.input.pointer.PointerEvent).changes.map { Change(it) }

    class Change(real: PointerInputChange) : compose.Bridge.Wrapper(real) {
        private val change get() = real as PointerInputChange
        val type: Int
            get() = when (change.type) {
                PointerType.Touch -> 1
                PointerType.Mouse -> 2
                PointerType.Stylus -> 3
                PointerType.Eraser -> 4
                else -> 0
            }
        val uptimeMillis: Long get() = change.uptimeMillis
        val position: Long get() = j0.b_2(change.position).a
        val id: PointerId get() = change.id

        fun consume() = change.consume()
    }
}
