// Stand-in for Compose's FontStyle (a value class of int, boxed) under the name app.typography.TextSlant: value is
// its int (1 = Italic).
package app.typography;

import androidx.compose.ui.text.font.FontStyle;
import compose.Bridge;

public final class TextSlant extends Bridge.Wrapper {
    public final int value;

    public TextSlant(FontStyle real) {
        super(real);
        value = real.getValue();
    }
}
