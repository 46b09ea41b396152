/*
 * Carries a list, an action and a d0.p_2 modifier so that a two-argument callback can draw one of
 * two option layouts from ScreenComponents.
 */
package app.ble.ui;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListActionLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final List items;
    public final Function1 action;
    public final d0.p_2 modifier;

    /**
     * variant is final, so a given instance draws the same layout on every invocation.
     */
    public ListActionLambda(final List items, final Function1 action, final d0.p_2 modifier, final int changed, final int variant) {
        this.variant = variant;
        this.items = items;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Variant 0 draws ScreenComponents.OptionList and any other value draws
        // ScreenComponents.OptionRow. Both receive the same items, action and modifier and the
        // constant 385 through R.b_2.z.
        switch (this.variant) {
            default: {
                // Both branches cast the first argument to R.o_2 and need an Integer second
                // argument; otherwise ClassCastException is thrown before drawing.
                final R.o_2 composer = (R.o_2) o;
                ((Integer) o2).intValue();
                final int changed = R.b_2.z(385);
                ScreenComponents.OptionRow(items, action, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 0: {
                final R.o_2 composer2 = (R.o_2) o;
                ((Integer) o2).intValue();
                final int changed2 = R.b_2.z(385);
                ScreenComponents.OptionList(items, action, modifier, composer2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
