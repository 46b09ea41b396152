/*
 * Lets the composer rerun either of two enable screens with the same onEnable, onRetry, colours
 * and loading flag; kind alone decides which function runs.
 */
package app.permission.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Restart block of the enable screens: kind 0 BluetoothEnableContent, kind 1 LocationEnableContent. */
public final class EnableRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Function0 onEnable;
    private final Function0 onRetry;
    private final O.ThemeColors colors;
    private final boolean isLoading;
    private final int changed;
    private final int kind;

    public EnableRestartLambda(Function0 onEnable, Function0 onRetry, O.ThemeColors colors, boolean isLoading, int changed, int kind) {
        this.onEnable = onEnable;
        this.onRetry = onRetry;
        this.colors = colors;
        this.isLoading = isLoading;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The flags are worked out once, from the captured changed value with its lowest bit set,
        // and both branches share them.
        int flags = R.b_2.z(changed | 1);
        // Only kind 0 gives the Bluetooth screen. Any other value, not just 1, gives the location
        // screen.
        if (kind == 0) {
            PermissionScreensKt.BluetoothEnableContent(onEnable, onRetry, colors, isLoading, (R.Composer) composer, flags);
        } else {
            PermissionScreensKt.LocationEnableContent(onEnable, onRetry, colors, isLoading, (R.Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
