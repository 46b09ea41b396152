/*
 * Wraps ChatViews.sizedPaint as a function of a Composer and a changed value, replaying the stored
 * size and modifier with the stored flags adjusted on every call.
 */
package app.audio2;

import d0.p_2;

import kotlin.jvm.functions.Function2;

import R.Composer;
import R.b_2;

import kotlin.Unit;

public final class SizedPaintLambda implements Function2<Object, Object, Object> {
    public final float size;
    public final p_2 modifier;
    public final int flags;

    public SizedPaintLambda(float size, p_2 modifier, int flags) {
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is forced on before b_2.z, so flags of 2 become 3 and odd flags are unchanged.
        int changed = b_2.z(this.flags | 1);
        ChatViews.sizedPaint(this.size, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
