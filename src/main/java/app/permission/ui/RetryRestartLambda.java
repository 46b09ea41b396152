/*
 * Lets the composer rebuild the battery retry screen with the retry handler and theme colours it
 * captured.
 */
package app.permission.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Restart block of BatteryRetryContent (kind 0): composes it again with the captured arguments. */
public final class RetryRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final Function0 onRetry;
    private final O.ThemeColors colors;

    public RetryRestartLambda(int changed, int kind, Function0 onRetry, O.ThemeColors colors) {
        this.changed = changed;
        this.kind = kind;
        this.onRetry = onRetry;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // kind is stored, but every instance runs BatteryRetryContent. The flags are changed with
        // its lowest bit set, passed through R.b_2.z.
        PermissionScreensKt.BatteryRetryContent(onRetry, colors, (R.Composer) composer, R.b_2.z(changed | 1));
        return Unit.INSTANCE;
    }
}
