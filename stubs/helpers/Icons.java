// Stand-in for androidx.savedstate's SavedStateReader.getSavedState(key) under the name helpers.Icons: forwards to Bundle.getBundle.
package helpers;

import android.os.Bundle;

public final class Icons {
    private Icons() {}

    public static Bundle getBundle(String key, Bundle bundle) {
        return bundle.getBundle(key);
    }
}
