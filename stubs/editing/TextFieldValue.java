// Stand-in for Compose's TextFieldValue under the name editing.TextFieldValue: holds a real TextFieldValue(text,
// selection, composition); selection is its packed TextRange.
package editing;

public final class TextFieldValue extends compose.Bridge.Wrapper {
    private static final java.lang.invoke.MethodHandle SELECTION = compose.Bridge.method(androidx.compose.ui.text.input.TextFieldValue.class, "getSelection-d9O1mEE", 0);

    public final long selection;

    public TextFieldValue(androidx.compose.ui.text.input.TextFieldValue real) {
        super(real);
        selection = (long) compose.Bridge.call(SELECTION, real);
    }

    public TextFieldValue(Object text, long selection, androidx.compose.ui.text.TextRange composition) {
        this(newValue((androidx.compose.ui.text.AnnotatedString) compose.Bridge.real(text), selection, composition));
    }

    private static androidx.compose.ui.text.input.TextFieldValue newValue(androidx.compose.ui.text.AnnotatedString text, long selection,
            androidx.compose.ui.text.TextRange composition) {
        // Finds the real four-parameter constructor by reflection; where none takes an
        // AnnotatedString first, this stub throws IllegalStateException, unlike Compose, whose
        // constructor is called directly.
        for (java.lang.reflect.Constructor<?> c : androidx.compose.ui.text.input.TextFieldValue.class.getConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            if (types.length == 4 && types[0] == androidx.compose.ui.text.AnnotatedString.class) {
                try {
                    return (androidx.compose.ui.text.input.TextFieldValue) c.newInstance(text, selection, composition, null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no TextFieldValue constructor");
    }
}
