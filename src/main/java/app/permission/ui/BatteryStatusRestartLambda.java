package app.permission.ui;

import o3.Callback0;

/** Restart block of PermissionStatusContent (the battery step): composes it again with the captured arguments. */
public final class BatteryStatusRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final d0.Modifier2 modifier;
    private final BatteryOptimizationStatus status;
    private final Callback0 onDisableBatteryOptimization;
    private final Callback0 onRetry;
    private final Callback0 onSkip;
    private final boolean isLoading;
    private final int changed;

    public BatteryStatusRestartLambda(d0.Modifier2 modifier, BatteryOptimizationStatus status, Callback0 onDisableBatteryOptimization, Callback0 onRetry, Callback0 onSkip, boolean isLoading, int changed) {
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
        PermissionScreensKt.PermissionStatusContent(modifier, status, onDisableBatteryOptimization, onRetry, onSkip, isLoading, (R.Composer) composer, R.b_2.z(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
