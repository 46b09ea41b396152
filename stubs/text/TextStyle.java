// Stand-in for Compose's TextStyle under the name text.TextStyle: the concrete TextStyle stand-in (so it is also
// M0.TextStyle and M0.L); copy$default is M0.TextStyle.copy.
package text;

public final class TextStyle extends M0.TextStyle {
    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }

    public static TextStyle copy$default(TextStyle style, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object unused, int mask) {
        return copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, unused, mask);
    }
}
