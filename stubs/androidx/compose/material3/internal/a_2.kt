// Stand-in for material3's internal AnchoredDraggableState.animateTo under the name
// androidx.compose.material3.internal.a_2.b(state, target, velocity): suspends on the real animateTo (reached through
// the Java stand-in O.J1_2.Draggable, since Kotlin may not call material3's internal function).
package androidx.compose.material3.internal

import O.J1_2

object a_2 {
    @JvmStatic
    suspend fun b(state: J1_2.Draggable, target: Any, velocity: Float) {
        state.animateTo(target, velocity)
    }
}
