/*
 * Keeps just the modifier and changed flags of one LoadingContent call so the composer can redraw
 * the checking screen by itself.
 */
package app.permission.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** Restart block of LoadingContent: composes it again with the captured modifier. */
public final class LoadingRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final int changed;

    public LoadingRestartLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of changed is set before R.b_2.z, and the second argument is ignored.
        PermissionScreensKt.LoadingContent(modifier, (R.Composer) composer, R.b_2.z(changed | 1));
        return Unit.INSTANCE;
    }
}
