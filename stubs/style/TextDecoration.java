// Stand-in for Compose's TextDecoration under the name style.TextDecoration: holds the real TextDecoration; mask is
// its mask (1 underline, 2 line-through). app.decor.Decoration is the same thing.
package style;

import compose.Bridge;

public class TextDecoration extends Bridge.Wrapper {
    public final int mask;

    public TextDecoration(androidx.compose.ui.text.style.TextDecoration real) {
        super(real);
        mask = real.getMask();
    }
}
