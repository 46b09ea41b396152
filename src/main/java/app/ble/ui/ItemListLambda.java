/*
 * Stores the arguments of ScreenComponents.ItemList and, as a two-argument callback, draws it by
 * passing them through in order, with the first argument cast to R.o_2 and R.b_2.z(818085889) as
 * the final int.
 */
package app.ble.ui;

import app.ble.core.ListState;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ItemListLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final String label;
    public final ListState state;
    public final d0.p_2 modifier;
    public final boolean enabled;
    public final Function1 onShown;
    public final Function1 onFocus;
    public final Function1 onBlur;
    public final Function1 onSelect;
    public final Function3 content;

    /**
     * Values are stored as given. The four Function1 callbacks and content are only forwarded,
     * never called here, and their order must keep matching the ItemList call.
     */
    public ItemListLambda(final List items, final String label, final ListState state, final d0.p_2 modifier, final boolean enabled, final Function1 onShown, final Function1 onFocus, final Function1 onBlur, final Function1 onSelect, final Function3 content, final int changed) {
        this.items = items;
        this.label = label;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onShown = onShown;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onSelect = onSelect;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A first argument that is not an R.o_2, or a second that is not an Integer, throws
        // ClassCastException before ItemList runs.
        final R.o_2 composer = (R.o_2) o;
        ((Integer) o2).intValue();
        final int changed = R.b_2.z(818085889);
        ScreenComponents.ItemList(items, label, state, modifier, enabled, onShown, onFocus, onBlur, onSelect, content, composer, changed);
        return Unit.INSTANCE;
    }
}
