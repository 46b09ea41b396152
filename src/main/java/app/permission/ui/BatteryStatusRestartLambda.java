/*
 * Holds the seven arguments of one PermissionStatusContent call so that the composer can run that
 * call again on its own. invoke ignores its second argument and passes every captured value
 * through unchanged, except for the changed flags.
 */
package app.permission.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/** Restart block of PermissionStatusContent (the battery step): composes it again with the captured arguments. */
public final class BatteryStatusRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final BatteryOptimizationStatus status;
    private final Function0 onDisableBatteryOptimization;
    private final Function0 onRetry;
    private final Function0 onSkip;
    private final boolean isLoading;
    private final int changed;

    public BatteryStatusRestartLambda(Modifier modifier, BatteryOptimizationStatus status, Function0 onDisableBatteryOptimization, Function0 onRetry, Function0 onSkip, boolean isLoading, int changed) {
        this.modifier = modifier;
        this.status = status;
        this.onDisableBatteryOptimization = onDisableBatteryOptimization;
        this.onRetry = onRetry;
        this.onSkip = onSkip;
        this.isLoading = isLoading;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The captured flags, with their lowest bit set, go through R.b_2.z. The composer argument
        // must be an R.Composer, or the cast throws ClassCastException.
        PermissionScreensKt.PermissionStatusContent(modifier, status, onDisableBatteryOptimization, onRetry, onSkip, isLoading, (R.Composer) composer, R.b_2.z(changed | 1));
        return Unit.INSTANCE;
    }
}
