// Stand-in for Compose's ParagraphInfo under the name paragraphs.ParagraphInfo: holds the real ParagraphInfo;
// paragraph is its Paragraph, whose paint(canvas, brush, alpha, shadow, decoration, drawStyle) is
// Paragraph.paint-hn5TExg with the default blend mode (stand-in arguments unwrapped).
package paragraphs;

import androidx.compose.ui.text.Paragraph;
import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class ParagraphInfo extends Bridge.Wrapper {
    public final Text paragraph;

    public ParagraphInfo(androidx.compose.ui.text.ParagraphInfo real) {
        super(real);
        paragraph = new Text(real.getParagraph());
    }

    /** A laid-out Paragraph. */
    public static final class Text extends Bridge.Wrapper {
        private static final MethodHandle PAINT = Bridge.method(Paragraph.class, "paint-hn5TExg$default", 10);

        Text(Paragraph real) {
            super(real);
        }

        public void paint(Object canvas, Object brush, float alpha, Object shadow, Object decoration, Object drawStyle) {
            Bridge.call(PAINT, real, Bridge.real(canvas), Bridge.real(brush), alpha, Bridge.real(shadow),
                    Bridge.real(decoration), Bridge.real(drawStyle), 0, 1 << 6, null);
        }

        public float getHeight() {
            return ((Paragraph) real).getHeight();
        }
    }
}
