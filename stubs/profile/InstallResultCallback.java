// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback under the name profile.InstallResultCallback: extends the real interface.
package profile;

import java.io.Serializable;

import androidx.profileinstaller.ProfileInstaller;

/** ProfileInstaller calls onResultReceived and onDiagnosticReceived; they reach the two methods here. */
public interface InstallResultCallback extends ProfileInstaller.DiagnosticsCallback {
    void onResult(int code, Serializable data);

    /** DIAGNOSTIC_PROFILE_IS_COMPRESSED. */
    void onProfileCompressed();

    @Override
    default void onResultReceived(int code, Object data) {
        onResult(code, data instanceof Serializable ? (Serializable) data : null);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) {
            onProfileCompressed();
        }
    }
}
