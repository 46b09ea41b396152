/*
 * Captures every argument of ScreenComponents.ColumnItem so that a two-argument callback can draw
 * that item later. invoke casts its first argument to R.o_2, passes the stored values in
 * constructor order, and appends R.b_2.z(805506049) and R.b_2.z(flags) as the final two ints.
 */
package app.ble.ui;

import app.ble.model.ChatMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColumnLambda implements Function2<Object, Object, Object> {
    public final boolean fillMaxWidth;
    public final String title;
    public final String subtitle;
    public final Function1 onClick;
    public final Function0 icon;
    public final Function0 trailing;
    public final boolean enabled;
    public final Function0 leading;
    public final boolean secondary;
    public final Function0 tertiary;
    public final boolean selected;
    public final Function0 badge;
    public final boolean checked;
    public final Function0 extra;
    public final String tag;
    public final ChatMessage menu;
    public final NostrSession shape;
    public final int flags;

    /**
     * The values are assigned as given with no null checks, so a null Function argument reaches
     * ColumnItem unchanged.
     */
    public ColumnLambda(final boolean fillMaxWidth, final String title, final String subtitle, final Function1 onClick, final Function0 icon, final Function0 trailing, final boolean enabled, final Function0 leading, final boolean secondary, final Function0 tertiary, final boolean selected, final Function0 badge, final boolean checked, final Function0 extra, final String tag, final ChatMessage menu, final NostrSession shape, final int changed, final int flags) {
        this.fillMaxWidth = fillMaxWidth;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.icon = icon;
        this.trailing = trailing;
        this.enabled = enabled;
        this.leading = leading;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.selected = selected;
        this.badge = badge;
        this.checked = checked;
        this.extra = extra;
        this.tag = tag;
        this.menu = menu;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be an R.o_2 and the second an Integer, or a ClassCastException
        // is thrown before anything is drawn.
        final R.o_2 composer = (R.o_2) o;
        ((Integer) o2).intValue();
        final int changed = R.b_2.z(805506049);
        final int changed1 = R.b_2.z(flags);
        // Argument position is the only link between the fields and ColumnItem's parameters, so
        // adding or reordering a field means changing this call as well.
        ScreenComponents.ColumnItem(fillMaxWidth, title, subtitle, onClick, icon, trailing, enabled, leading, secondary, tertiary, selected, badge, checked, extra, tag, menu, shape, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
