// Stand-in for the drag input of Compose's DraggableNode under the name input.InputEvent: forEachDelta hands each drag
// delta (in pixels along the drag orientation) to the given block.
package input

class InputEvent(val forEachDelta: suspend (suspend (Float) -> Unit) -> Unit)
