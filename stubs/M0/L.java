// Stand-in for Compose's TextStyle under the name M0.L: the base of the TextStyle stand-ins (M0.TextStyle,
// text.TextStyle); holds the real TextStyle, which the Text stand-ins hand on unchanged.
package M0;

import compose.Bridge;

public class L extends Bridge.Wrapper {
    protected L(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }
}
