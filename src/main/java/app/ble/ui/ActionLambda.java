/*
 * Wraps a title and an action so that a two-argument callback can draw either
 * ScreenComponents.ActionItem or ActionButtons.ActionButton with them, with the variant fixed at
 * construction picking which one.
 */
package app.ble.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final String title;
    public final Function0 action;

    public ActionLambda(final String title, final Function0 action, final int changed, final int variant) {
        this.variant = variant;
        this.title = title;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Variant 0 goes to ActionItem and every other value goes to ActionButton. Both branches
        // cast the first argument to R.o_2, require the second to be an Integer, and pass
        // R.b_2.z(1) as the last argument.
        switch (variant) {
            default: {
                final R.o_2 composer = (R.o_2) o;
                ((Integer) o2).intValue();
                final int changed = R.b_2.z(1);
                ActionButtons.ActionButton(title, action, composer, changed);
                return Unit.INSTANCE;
            }
            case 0: {
                final R.o_2 composer2 = (R.o_2) o;
                ((Integer) o2).intValue();
                final int changed2 = R.b_2.z(1);
                ScreenComponents.ActionItem(title, action, composer2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
