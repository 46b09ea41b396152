/*
 * Keeps the modifier, the permission list and the Continue handler of one PermissionListContent
 * call so the composer can rebuild the list screen with the same list.
 */
package app.permission.ui;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** Restart block of PermissionListContent: composes it again with the captured arguments. */
public final class PermissionListRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final ArrayList permissions;
    private final Function0 onContinue;
    private final int changed;

    public PermissionListRestartLambda(Modifier modifier, ArrayList permissions, Function0 onContinue, int changed) {
        this.modifier = modifier;
        this.permissions = permissions;
        this.onContinue = onContinue;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The list goes on as the same ArrayList reference, so changes made to it elsewhere show
        // on the next run. changed gets its lowest bit set first.
        PermissionScreensKt.PermissionListContent(modifier, permissions, onContinue, (R.Composer) composer, R.b_2.z(changed | 1));
        return Unit.INSTANCE;
    }
}
