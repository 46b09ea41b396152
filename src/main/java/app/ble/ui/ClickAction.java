/*
 * Zero-argument callback that hands its stored ChatMessage to an optional Function1 when run,
 * returning Unit.
 */
package app.ble.ui;

import app.ble.model.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0<Object> {
    public final int variant;
    public final Function1 callback;
    public final ChatMessage value;

    public ClickAction(final Function1 callback, final ChatMessage value, final int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // All three branches do the same thing, so the variant makes no difference here. A null
        // callback makes the call do nothing rather than throw, and the same stored value is
        // passed on every call.
        switch (this.variant) {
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
