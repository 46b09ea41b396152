// Stand-in for Compose's DraggableState under the name scroll.Flow: holds the real state; runWithPriority(priority,
// block) is drag(priority) { block }, the block being the code's UserInputCollector.
package scroll

import androidx.compose.foundation.gestures.DraggableState

class Flow(real: DraggableState) : compose.Bridge.Wrapper(real) {
    suspend fun runWithPriority(priority: priority.InputSource, block: UserInputCollector) {
        (real as DraggableState).drag(priority.real) { block.run(this) }
    }
}
