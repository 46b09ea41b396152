// Stand-in for Compose's TextFieldValue under the name app.editing.TextInputValue: holds the real value; annotated is
// its AnnotatedString, whose text the code reads. (mask, selection, text) is the $default constructor as R8 ordered
// it (mask bit 1: selection defaults to 0; the composition always defaults).
package app.editing

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class TextInputValue(real: TextFieldValue) : compose.Bridge.Wrapper(real) {
    @JvmField val annotated = Annotated(real.annotatedString)

    constructor(mask: Int, selection: Long, text: String) :
        this(TextFieldValue(text, if (mask and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt())))

    class Annotated(real: AnnotatedString) : compose.Bridge.Wrapper(real) {
        @JvmField val text: String = real.text
    }
}
