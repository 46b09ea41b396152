package app.ble.ui

/**
 * A text entry (the chat issue's input field): its [textState], the listener told of each change and
 * the [controller] that shows it; ActionCallback kind 7 stores a change, tells the listener, refreshes.
 */
class TextInputModel(initial: String, @JvmField val onTextChanged: o3.c_2<String, Any?>, @JvmField val controller: Controller) {
    class TextState(var text: String)

    fun interface Controller {
        fun refresh()
    }

    @JvmField
    val textState = TextState(initial)
}
