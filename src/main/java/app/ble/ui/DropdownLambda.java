/*
 * Holds the arguments of ScreenComponents.Dropdown and draws it when invoked with two arguments,
 * casting the first to R.o_2 and passing R.b_2.z(1) as the last int.
 */
package app.ble.ui;

import app.ble.core.ListState;
import app.ble.model.ChatMessage;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownLambda implements Function2<Object, Object, Object> {
    public final ChatMessage message;
    public final String label;
    public final ListState state;
    public final List options;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function1 onExpand;
    public final Function3 content;

    /**
     * Each value is stored exactly as passed. The three Function1 arguments and the Function3
     * content are handed to Dropdown without being called here.
     */
    public DropdownLambda(final ChatMessage message, final String label, final ListState state, final List options, final Function1 onSelect, final Function1 onDismiss, final Function1 onExpand, final Function3 content, final int changed) {
        this.message = message;
        this.label = label;
        this.state = state;
        this.options = options;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A first argument that is not an R.o_2, or a second that is not an Integer, throws
        // ClassCastException before Dropdown is reached.
        final R.o_2 composer = (R.o_2) o;
        ((Integer) o2).intValue();
        final int changed = R.b_2.z(1);
        ScreenComponents.Dropdown(message, label, state, options, onSelect, onDismiss, onExpand, content, composer, changed);
        return Unit.INSTANCE;
    }
}
