// Stand-in for Compose's EditingBuffer under the name editing.EditingBuffer: holds a real buffer; gapBuffer is its text
// (length(), toString()), selectionStart/selectionEnd its selection, composition() its composition range (or null).
package editing;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class EditingBuffer extends Bridge.Wrapper {
    private static final MethodHandle COMPOSITION = Bridge.method(androidx.compose.ui.text.input.EditingBuffer.class, "getComposition-MzsxiRA$ui_text_release", 0);

    /** The buffer's text as the code reads it. */
    public final class Text {
        public int length() {
            return buffer().getLength$ui_text_release();
        }

        @Override
        public String toString() {
            return buffer().toString();
        }
    }

    public final Text gapBuffer = new Text();

    /** EditingBuffer(text, selection) of a real value's text and selection. */
    public EditingBuffer(androidx.compose.ui.text.input.TextFieldValue value) {
        super(newBuffer(value));
    }

    private static Object newBuffer(androidx.compose.ui.text.input.TextFieldValue value) {
        for (java.lang.reflect.Constructor<?> c : androidx.compose.ui.text.input.EditingBuffer.class.getConstructors()) {
            if (c.getParameterCount() == 3 && c.getParameterTypes()[0] == androidx.compose.ui.text.AnnotatedString.class) {
                try {
                    return c.newInstance(value.getAnnotatedString(), new input.TextFieldValue(value).selection, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no EditingBuffer constructor");
    }

    private androidx.compose.ui.text.input.EditingBuffer buffer() {
        return (androidx.compose.ui.text.input.EditingBuffer) real;
    }

    public int getSelectionStart() {
        return buffer().getSelectionStart$ui_text_release();
    }

    public int getSelectionEnd() {
        return buffer().getSelectionEnd$ui_text_release();
    }

    public androidx.compose.ui.text.TextRange composition() {
        return (androidx.compose.ui.text.TextRange) Bridge.call(COMPOSITION, real);
    }
}
