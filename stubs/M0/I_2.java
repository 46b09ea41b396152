// Stand-in for Compose's TextLayoutResult under the name M0.I_2: holds the real result; b is its MultiParagraph,
// whose g(position) is getOffsetForPosition (position a packed Offset).
package M0;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class I_2 extends Bridge.Wrapper {
    public final Paragraphs b;

    public I_2(TextLayoutResult real) {
        super(real);
        b = new Paragraphs(real.getMultiParagraph());
    }

    /** The MultiParagraph of a layout result. */
    public static final class Paragraphs extends Bridge.Wrapper {
        private static final MethodHandle OFFSET = Bridge.method(MultiParagraph.class, "getOffsetForPosition-k-4lQ0M", 1);

        Paragraphs(MultiParagraph real) {
            super(real);
        }

        public int g(long position) {
            return (Integer) Bridge.call(OFFSET, real, position);
        }
    }
}
