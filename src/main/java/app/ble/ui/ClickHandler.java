/*
 * One-argument callback, built by PointerHandler with variants 0, 1 and 2, that forwards the
 * ChatMessage captured at construction to an optional callback.
 */
package app.ble.ui;

import app.ble.model.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1 {
    public final int variant;
    public final Function1 callback;
    public final ChatMessage value;

    public ClickHandler(final Function1 callback, final ChatMessage value, final int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        final int variant = this.variant;
        // The argument must be a j0.b_2, or the cast throws ClassCastException before the callback
        // is reached.
        final j0.b_2 position = (j0.b_2) o;
        // Every variant runs the same code. With a null callback nothing happens; otherwise the
        // stored value is passed on, not the argument.
        switch (variant) {
            default: {
                final Function1 callback = this.callback;
                if (callback != null) {
                    callback.invoke(this.value);
                }
                return Unit.INSTANCE;
            }
            case 0:
            case 1: {
                final Function1 callback2 = this.callback;
                if (callback2 != null) {
                    callback2.invoke(this.value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
