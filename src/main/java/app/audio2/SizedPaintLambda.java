package app.audio2;

import d0.p_2;

import kotlin.jvm.functions.Function2;

import R.Composer;
import R.b_2;

import kotlin.Unit;

/**
 * Defers ChatViews.sizedPaint until a Composer is supplied.
 */
public final class SizedPaintLambda implements Function2<Object, Object, Object> {
    public final float size;
    public final p_2 paint;
    public final int flags;

    public SizedPaintLambda(float size, p_2 paint, int flags) {
        this.size = size;
        this.paint = paint;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object source, Object header) {
        Composer title = (Composer) source;
        ((Integer)header).intValue();
        // Sets the lowest bit of the stored flags before they are passed on.
        int header2 = b_2.z(this.flags | 1);
        ChatViews.sizedPaint(this.size, this.paint, title, header2);
        return Unit.INSTANCE;
    }
}
