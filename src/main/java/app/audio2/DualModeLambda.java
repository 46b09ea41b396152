/*
 * Wraps one of two ChatViews calls as a two-argument function that takes a Composer and a changed
 * value. The constructor chosen fixes kind: 0 stores an image holder and a progress value for
 * ChatViews.tiledImage, and 1 stores a modifier, a string and a width for ChatViews.textRow.
 * invoke picks the call by kind and returns Unit.
 */
package app.audio2;

import k0.e_2;

import d0.p_2;

import kotlin.jvm.functions.Function2;

import R.Composer;
import R.b_2;

import kotlin.Unit;

public final class DualModeLambda implements Function2<Object, Object, Object> {
    public final p_2 modifier;
    public final int kind;
    public final float width;
    /**
     * Holds an e_2 when kind is 0 and a String when kind is 1; invoke casts it by kind, so the
     * contents must stay paired with kind as the constructors set them.
     */
    public final Object text;

    public DualModeLambda(e_2 imageHolder, float progress, p_2 modifier, int flags) {
        this.kind = 0;
        this.text = imageHolder;
        this.width = progress;
        this.modifier = modifier;
    }

    public DualModeLambda(p_2 modifier, String text, float width, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.text = text;
        this.width = width;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int flags = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).intValue();
        // Every kind other than 0 takes the text-row branch, which casts text to String.
        switch(flags) {
            case 0:
                flags = b_2.z(3457);
                ChatViews.tiledImage((e_2) text, width, this.modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                flags = b_2.z(7);
                ChatViews.textRow(this.modifier, (String) text, width, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
