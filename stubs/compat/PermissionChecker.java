// Stand-in for androidx.core's ContextCompat.checkSelfPermission under the name compat.PermissionChecker.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
