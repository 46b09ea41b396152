// Stand-in for Accompanist's PermissionState under the name m2.b_2: n() = status (m2.d_2 when granted, checked with
// ContextCompat), k() = launchPermissionRequest() through the real RequestPermission launcher the screen registers.
package m2

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

class b_2(private val context: Context, val permission: String) {
    var launcher: ActivityResultLauncher<String>? = null

    fun n(): Any = if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) d_2 else Denied

    fun k() {
        launcher?.launch(permission)
    }

    /** PermissionStatus.Denied. */
    object Denied
}
