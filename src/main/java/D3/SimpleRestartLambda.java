/*
 * Re-enters one of two argument-free loading indicators when Compose re-runs its scope. invoke
 * gets the composer as its first argument, ignores the second, and dispatches on kind.
 */
package D3;

import app.permission.ui.PermissionScreensKt;
import kotlin.Unit;

/**
 * Restart block of the app's argument-free composables (kind picks which): 5 the Bluetooth
 * loading indicator, 6 the location loading indicator.
 */
public final class SimpleRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;

    public SimpleRestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The caller's changed bits, with the low bit set, go through R.b_2.z, and the result is
        // the flags argument for either indicator.
        int flags = R.b_2.z(changed | 1);
        switch (kind) {
            case 5:
                PermissionScreensKt.BluetoothLoadingIndicator(flags, (R.Composer) composer);
                break;
            case 6:
                PermissionScreensKt.LocationLoadingIndicator(flags, (R.Composer) composer);
                break;
            default:
                throw new IllegalStateException("SimpleRestartLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
