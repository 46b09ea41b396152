// Stand-in for Compose's AnnotatedString.Range under the name app.styling.StyledRange: item is the range's item
// (a SpanStyle as app.styling.SpanAttributes), start and end its bounds.
package app.styling;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import compose.Bridge;

public final class StyledRange extends Bridge.Wrapper {
    public final Object item;
    public final int start;
    public final int end;

    public StyledRange(AnnotatedString.Range<?> real) {
        super(real);
        Object value = real.getItem();
        item = value instanceof SpanStyle ? new SpanAttributes((SpanStyle) value) : value;
        start = real.getStart();
        end = real.getEnd();
    }
}
