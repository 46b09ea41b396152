// Stand-in for Compose's SpanStyle under the name app.styling.SpanAttributes: holds the real SpanStyle and copies
// the attributes the code reads (colours and TextUnits as packed longs, the others as their stand-ins, null when
// unset). foreground.color() is the colour of its TextForegroundStyle.
package app.styling;

import androidx.compose.ui.text.SpanStyle;
import app.decor.BaselineOffset;
import app.decor.Decoration;
import app.decor.GlyphTransform;
import app.typography.TextSlant;
import app.typography.TextSynthesis;
import app.typography.TextWeight;
import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class SpanAttributes extends Bridge.Wrapper {
    private static final MethodHandle COLOR = Bridge.method(SpanStyle.class, "getColor-0d7_KjU", 0);
    private static final MethodHandle FONT_SIZE = Bridge.method(SpanStyle.class, "getFontSize-XSAIIZE", 0);
    private static final MethodHandle FONT_STYLE = Bridge.method(SpanStyle.class, "getFontStyle-4Lr2A7w", 0);
    private static final MethodHandle FONT_SYNTHESIS = Bridge.method(SpanStyle.class, "getFontSynthesis-ZQGJjVo", 0);
    private static final MethodHandle LETTER_SPACING = Bridge.method(SpanStyle.class, "getLetterSpacing-XSAIIZE", 0);
    private static final MethodHandle BASELINE_SHIFT = Bridge.method(SpanStyle.class, "getBaselineShift-5SSeXJ0", 0);
    private static final MethodHandle BACKGROUND = Bridge.method(SpanStyle.class, "getBackground-0d7_KjU", 0);

    public final Foreground foreground;
    public final long fontSize;
    public final TextWeight fontWeight;
    public final TextSlant fontStyle;
    public final TextSynthesis fontSynthesis;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineOffset baselineShift;
    public final GlyphTransform textTransform;
    public final long background;
    public final Decoration decoration;
    public final app.graphics.DropShadow shadow;

    /**
     * Only these attributes are copied; the font family, locale list, alpha, platform style and
     * draw style are reachable only through the held SpanStyle.
     */
    public SpanAttributes(SpanStyle real) {
        super(real);
        foreground = new Foreground((Long) Bridge.call(COLOR, real));
        fontSize = (Long) Bridge.call(FONT_SIZE, real);
        fontWeight = real.getFontWeight() == null ? null : new TextWeight(real.getFontWeight());
        Object style = Bridge.call(FONT_STYLE, real);
        fontStyle = style == null ? null : new TextSlant((androidx.compose.ui.text.font.FontStyle) style);
        Object synthesis = Bridge.call(FONT_SYNTHESIS, real);
        fontSynthesis = synthesis == null ? null : new TextSynthesis((androidx.compose.ui.text.font.FontSynthesis) synthesis);
        fontFeatureSettings = real.getFontFeatureSettings();
        letterSpacing = (Long) Bridge.call(LETTER_SPACING, real);
        Object shift = Bridge.call(BASELINE_SHIFT, real);
        baselineShift = shift == null ? null : new BaselineOffset((androidx.compose.ui.text.style.BaselineShift) shift);
        textTransform = real.getTextGeometricTransform() == null ? null : new GlyphTransform(real.getTextGeometricTransform());
        background = (Long) Bridge.call(BACKGROUND, real);
        decoration = real.getTextDecoration() == null ? null : new Decoration(real.getTextDecoration());
        shadow = real.getShadow() == null ? null : new app.graphics.DropShadow(real.getShadow());
    }

    /** The span's TextForegroundStyle: color() is its colour. */
    public static final class Foreground {
        /**
         * Unlike a real TextForegroundStyle, this keeps only a colour, so a brush-based span keeps
         * no brush here and carries the unspecified colour that SpanStyle.getColor gives for it.
         */
        private final long color;

        Foreground(long color) {
            this.color = color;
        }

        public long color() {
            return color;
        }
    }
}
