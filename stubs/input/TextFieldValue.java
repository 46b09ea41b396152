// Stand-in for Compose's TextFieldValue under the name input.TextFieldValue: holds the real value; annotatedString is
// its text, selection its packed TextRange.
package input;

public final class TextFieldValue extends compose.Bridge.Wrapper {
    private static final java.lang.invoke.MethodHandle SELECTION = compose.Bridge.method(androidx.compose.ui.text.input.TextFieldValue.class, "getSelection-d9O1mEE", 0);

    public final androidx.compose.ui.text.AnnotatedString annotatedString;
    public final long selection;

    public TextFieldValue(androidx.compose.ui.text.input.TextFieldValue real) {
        super(real);
        annotatedString = real.getAnnotatedString();
        selection = (long) compose.Bridge.call(SELECTION, real);
    }
}
