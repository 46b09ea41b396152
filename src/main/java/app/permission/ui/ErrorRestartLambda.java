/*
 * Keeps the arguments of one ErrorContent call (the modifier, the message, and the retry and
 * settings handlers) so the composer can compose that screen again without its caller.
 */
package app.permission.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** Restart block of ErrorContent: composes it again with the captured arguments. */
public final class ErrorRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final String errorMessage;
    private final Function0 onRetry;
    private final Function0 onOpenSettings;
    private final int changed;

    public ErrorRestartLambda(Modifier modifier, String errorMessage, Function0 onRetry, Function0 onOpenSettings, int changed) {
        this.modifier = modifier;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
        this.onOpenSettings = onOpenSettings;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer must be an R.Composer. The captured changed flags get their lowest bit set
        // and pass through R.b_2.z, while the other arguments go through unchanged.
        PermissionScreensKt.ErrorContent(modifier, errorMessage, onRetry, onOpenSettings, (R.Composer) composer, R.b_2.z(changed | 1));
        return Unit.INSTANCE;
    }
}
