/*
 * Shared text-drawing helpers: a default false BoolState used as a fallback payload, a routine
 * that paints stacked paragraphs, and an alpha clamp that StyledTextPaint also uses.
 */
package app.text;

import android.text.TextPaint;

import drawing.DrawStyle;

import graphics.Brush;
import graphics.DrawCanvas;
import graphics.Shadow;

import java.util.ArrayList;

import paragraphs.MultiParagraph;
import paragraphs.ParagraphInfo;

import style.TextDecoration;

public abstract class ParagraphDrawer {
    public static final BoolState defaultState = new BoolState(false);

    /** Paints each paragraph in turn, moving the canvas down by each paragraph's height. */
    public static final void drawParagraphs(MultiParagraph multiParagraph, DrawCanvas canvas, Brush brush, float alpha, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        ArrayList arrayList = multiParagraph.paragraphInfos;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ParagraphInfo info = (ParagraphInfo) arrayList.get(i);
            info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle);
            // Translation accumulates and is not undone, so after the loop the canvas is shifted
            // down by the total height; callers that need the old origin must save and restore it.
            canvas.translate(0.0f, info.paragraph.getHeight());
        }
    }

    /** Sets the paint's alpha from a 0..1 value; NaN leaves it unchanged. */
    public static final void applyAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0f) {
                alpha = 0.0f;
            }
            // Clamps to 0..1 and then scales to 0..255: 0.5 gives round(127.5) = 128, 1.7 gives
            // 255 and -0.2 gives 0.
            paint.setAlpha(Math.round((alpha > 1.0f ? 1.0f : alpha) * 255));
        }
    }
}
