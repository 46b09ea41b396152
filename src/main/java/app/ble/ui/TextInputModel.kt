package app.ble.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A text field's model; its onValueChange is the bound reference ActionCallback kind 7, which stores the new
 * text in [textState], tells [onTextChanged] and has the [controller] refresh what depends on it.
 */
class TextInputModel(@JvmField val textState: Text, @JvmField val onTextChanged: (Any?) -> Any?, @JvmField val controller: Controller) {
    class Text {
        var text by mutableStateOf("")
    }

    fun interface Controller {
        fun refresh()
    }
}
