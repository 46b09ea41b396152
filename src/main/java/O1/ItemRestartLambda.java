/*
 * Keeps the arguments of one PermissionItem call (the item and the theme colours) so the call can
 * be made again with a new composer; invoke ignores its second argument.
 */
package O1;

import app.permission.ui.PermissionInfo;
import app.permission.ui.PermissionScreensKt;
import kotlin.Unit;

/** Restart block of an app composable with one item and the colours: kind 2 PermissionItem (a permission row). */
public final class ItemRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final Object item;
    private final O.ThemeColors colors;

    public ItemRestartLambda(int changed, int kind, Object item, O.ThemeColors colors) {
        this.changed = changed;
        this.kind = kind;
        this.item = item;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any kind but 2 fails at once, before anything is drawn.
        if (kind != 2) throw new IllegalStateException("ItemRestartLambda kind " + kind);
        // item is cast back to PermissionInfo here, and changed gets its low bit set before it is
        // passed on.
        PermissionScreensKt.PermissionItem((PermissionInfo) item, colors, (R.Composer) composer, R.b_2.z(changed | 1));
        return Unit.INSTANCE;
    }
}
