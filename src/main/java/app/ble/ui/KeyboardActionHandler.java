/*
 * Gates a stored action behind the enabled flag. When enabled is false, every variant returns Unit
 * without calling it.
 */
package app.ble.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionHandler implements Function1 {
    public final int variant;
    public final boolean enabled;
    /**
     * Its type must match the variant: Function0 for variants 0 and 1, and Function1 taking a
     * Boolean for any other value. Otherwise the cast in invoke throws ClassCastException.
     */
    public final Function action;

    public KeyboardActionHandler(final boolean enabled, final Function action, final int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                // A null receiver is rejected before enabled is checked, so it fails even when the
                // handler is disabled.
                Intrinsics.checkNotNullParameter((G.d0_2) o, "$this$KeyboardActions");
                if (this.enabled) {
                    ((Function0) this.action).invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((G.d0_2) o, "$this$KeyboardActions");
                if (this.enabled) {
                    ((Function0) this.action).invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) o).booleanValue();
                // A null argument already fails on unboxing above, even when disabled. Otherwise
                // the Boolean itself is forwarded, so true and false both reach the action
                // unchanged.
                if (this.enabled) {
                    ((Function1) this.action).invoke((Boolean) o);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
