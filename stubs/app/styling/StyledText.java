// Stand-in for Compose's AnnotatedString under the name app.styling.StyledText (see M0.g_2): new StyledText(text) is
// AnnotatedString(text); spanStyles is its span-style list (null when it has none, as the real spanStylesOrNull).
package app.styling;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import java.util.ArrayList;
import java.util.List;

public class StyledText extends M0.g_2 {
    public final ArrayList<StyledRange> spanStyles;

    public StyledText(String text) {
        this(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }

    public StyledText(AnnotatedString real) {
        super(real);
        List<AnnotatedString.Range<SpanStyle>> styles = real.getSpanStyles();
        if (styles.isEmpty()) {
            spanStyles = null;
        } else {
            spanStyles = new ArrayList<>();
            for (AnnotatedString.Range<SpanStyle> range : styles) spanStyles.add(new StyledRange(range));
        }
    }
}
