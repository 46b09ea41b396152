package app.audio2;

import k0.e_2;

import d0.p_2;

import kotlin.jvm.functions.Function2;

import R.Composer;
import R.b_2;

import kotlin.Unit;

/**
 * With kind 0, text holds an e_2 drawn by ChatViews.tiledImage; with kind 1, it holds a String
 * drawn by ChatViews.textRow.
 */
public final class DualModeLambda implements Function2<Object, Object, Object> {
    public final p_2 paint;
    public final int kind;
    public final float width;
    public final Object text;

    public DualModeLambda(e_2 imageHolder, float width, p_2 paint, int flags) {
        this.kind = 0;
        this.text = imageHolder;
        this.width = width;
        this.paint = paint;
    }

    public DualModeLambda(p_2 paint, String text, float width, int flags) {
        this.kind = 1;
        this.paint = paint;
        this.text = text;
        this.width = width;
    }

    @Override
    public Object invoke(Object source, Object paint) {
        int flags = this.kind;
        Composer size = (Composer) source;
        ((Integer)paint).intValue();
        // Any kind other than 0 takes the text-row branch, which casts text to String.
        switch(flags) {
            case 0:
                flags = b_2.z(3457);
                ChatViews.tiledImage((e_2) text, width, this.paint, size, flags);
                return Unit.INSTANCE;
            default:
                flags = b_2.z(7);
                ChatViews.textRow(this.paint, (String) text, width, size, flags);
                return Unit.INSTANCE;
        }
    }
}
