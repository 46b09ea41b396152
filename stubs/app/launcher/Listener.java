// Stand-in for the permission request launcher (an ActivityResultLauncher of Accompanist-style permission state)
// under the name app.launcher.Listener: holds the real launcher; launch asks for the permission.
package app.launcher;

import androidx.activity.result.ActivityResultLauncher;

public final class Listener {
    public final ActivityResultLauncher<String> real;

    public Listener(ActivityResultLauncher<String> real) {
        this.real = real;
    }

    public void launch(String permission) {
        real.launch(permission);
    }
}
