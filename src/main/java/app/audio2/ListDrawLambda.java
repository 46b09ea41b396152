/*
 * Wraps ChatViews.listDraw as a two-argument function over a Composer and a changed value,
 * replaying the stored list, index and action on each call and returning Unit.
 */
package app.audio2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import R.Composer;
import R.b_2;

import kotlin.Unit;

public final class ListDrawLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final List items;
    public final int kind;
    public final int index;

    public ListDrawLambda(List items, int index, Function0 action, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.index = index;
        this.action = action;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).intValue();
        // Both branches make the same listDraw call with the same b_2.z value, so the stored kind
        // does not change what is drawn.
        switch(kind) {
            case 0:
                kind = b_2.z(385);
                ChatViews.listDraw(items, index, action, composer, kind);
                return Unit.INSTANCE;
            default:
                kind = b_2.z(385);
                ChatViews.listDraw(items, index, action, composer, kind);
                return Unit.INSTANCE;
        }
    }
}
