package app.ble.control

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/** What the chat screen shows over its message list. */
enum class Mode { DEFAULT, PEOPLE }

/**
 * The chat screen's panel and keyboard state: [mode] picks the open panel; [close] returns to the plain chat,
 * [dismiss] hides the keyboard, [clear] drops the input focus. The screen hands in its [keyboard] and [focus].
 */
class SessionController {
    var mode by mutableStateOf(Mode.DEFAULT)
    var keyboard: SoftwareKeyboardController? = null
    var focus: FocusManager? = null

    fun close() {
        mode = Mode.DEFAULT
    }

    fun dismiss() {
        keyboard?.hide()
    }

    fun clear() {
        focus?.clearFocus()
    }
}
