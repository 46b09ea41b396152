// Stand-in for Compose's PointerInputChange helpers under the name pointer.PointerChanges: changedToDown =
// changedToDownIgnoreConsumed, positionChanged.
package pointer

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChanged as realPositionChanged

object PointerChanges {
    /**
     * Unlike Compose's changedToDown, a consumed change still counts here.
     */
    @JvmStatic
    fun changedToDown(change: PointerEvent.Change): Boolean = (change.real as PointerInputChange).changedToDownIgnoreConsumed()

    @JvmStatic
    fun positionChanged(change: PointerEvent.Change): Boolean = (change.real as PointerInputChange).realPositionChanged()
}
