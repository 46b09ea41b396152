// Stand-in for the drag block of Compose's DraggableNode under the name scroll.UserInputCollector:
// { forEachDelta { delta -> dragBy(delta) } } for the event's deltas, run in the state's drag scope.
package scroll

import androidx.compose.foundation.gestures.DragScope

class UserInputCollector(private val holder: Any?, private val event: input.InputEvent, completion: kotlin.coroutines.Continuation<*>?) {
    suspend fun run(scope: DragScope) {
        event.forEachDelta { delta -> scope.dragBy(delta) }
    }
}
