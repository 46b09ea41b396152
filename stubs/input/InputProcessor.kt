// Stand-in for Compose's DraggableNode drag entry under the name input.InputProcessor: processUserInput(event) runs the
// event's deltas through the state at user-input priority.
package input

interface InputProcessor {
    suspend fun processUserInput(event: InputEvent)
}
