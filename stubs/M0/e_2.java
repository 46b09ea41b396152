// Stand-in for Compose's AnnotatedString.Range under the name M0.e_2: holds the real range; a is its item.
package M0;

import androidx.compose.ui.text.AnnotatedString;
import compose.Bridge;

public final class e_2 extends Bridge.Wrapper {
    public final Object a;

    public e_2(AnnotatedString.Range<?> real) {
        super(real);
        a = real.getItem();
    }
}
