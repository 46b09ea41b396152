// Stand-in for Compose's AnnotatedString under the name text.StyledText (see M0.g_2): new StyledText(text) is
// AnnotatedString(text).
package text;

public final class StyledText extends app.styling.StyledText {
    public StyledText(String text) {
        super(text);
    }
}
