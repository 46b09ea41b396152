// Stand-in for Accompanist-style MutablePermissionState (not served here) under the name app.permissions.Controller:
// one permission's granted state (state, refreshed from snapshot()) and the launcher that asks for it (listener,
// installed by ActionFunction kind 13 while its DisposableEffect is active).
package app.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.compose.runtime.MutableState;

public final class Controller {
    public final String permission;
    private final Context context;
    public final MutableState state;
    public app.launcher.Listener listener;

    public Controller(String permission, Context context, MutableState state) {
        this.permission = permission;
        this.context = context;
        this.state = state;
    }

    /** Whether the permission is granted now. */
    public Object snapshot() {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void launchPermissionRequest() {
        if (listener == null) throw new IllegalStateException("The launcher is only set while the permission state is composed");
        listener.launch(permission);
    }
}
