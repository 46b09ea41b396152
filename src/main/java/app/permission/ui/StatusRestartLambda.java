/*
 * Fits the arguments of the battery, Bluetooth and location status screens into one shape, with
 * three handler slots plus an optional modifier, status and colours, so one class can rebuild any
 * of them.
 */
package app.permission.ui;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Restart block of three onboarding screens: it composes its function again with the captured
 * arguments and changed flags. Kind 0 (the six-argument form) BatteryOptimizationContent, kind 1
 * BluetoothStatusContent, kind 2 LocationStatusContent.
 */
public final class StatusRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Modifier modifier;
    /**
     * Holds a BluetoothStatus for kind 1 or a LocationStatus for other non-zero kinds. It is null
     * for kind 0, and invoke casts it by kind.
     */
    private final Object status;
    private final Function0 first;
    private final Function0 second;
    private final Function0 third;
    private final O.ThemeColors colors;
    private final boolean isLoading;
    private final int changed;
    private final int kind;

    /**
     * Battery form: the modifier and status are null, the three handlers fill first to third, and
     * kind is fixed at 0.
     */
    public StatusRestartLambda(Function0 onDisableBatteryOptimization, Function0 onRetry, Function0 onSkip, O.ThemeColors colors, boolean isLoading, int changed) {
        this(null, null, onDisableBatteryOptimization, onRetry, onSkip, colors, isLoading, changed, 0);
    }

    /**
     * Status form: onEnable and onRetry take the first two slots, and third and colours stay null.
     * Kind 1 picks Bluetooth, and any other value picks location.
     */
    public StatusRestartLambda(Modifier modifier, Object status, Function0 onEnable, Function0 onRetry, boolean isLoading, int changed, int kind) {
        this(modifier, status, onEnable, onRetry, null, null, isLoading, changed, kind);
    }

    private StatusRestartLambda(Modifier modifier, Object status, Function0 first, Function0 second, Function0 third, O.ThemeColors colors, boolean isLoading, int changed, int kind) {
        this.modifier = modifier;
        this.status = status;
        this.first = first;
        this.second = second;
        this.third = third;
        this.colors = colors;
        this.isLoading = isLoading;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        R.Composer c = (R.Composer) composer;
        int flags = R.b_2.z(changed | 1);
        switch (kind) {
            case 0:
                PermissionScreensKt.BatteryOptimizationContent(first, second, third, colors, isLoading, c, flags);
                break;
            case 1:
                PermissionScreensKt.BluetoothStatusContent(modifier, (BluetoothStatus) status, first, second, isLoading, c, flags);
                break;
            // Every kind other than 0 and 1 lands here, so status must then be a LocationStatus,
            // or the cast throws ClassCastException.
            default:
                PermissionScreensKt.LocationStatusContent(modifier, (LocationStatus) status, first, second, isLoading, c, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
