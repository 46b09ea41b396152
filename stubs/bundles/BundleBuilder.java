// Stand-in for androidx.core's bundleOf() under the name bundles.BundleBuilder: forwards to androidx.core.os.BundleKt.bundleOf.
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

public final class BundleBuilder {
    private BundleBuilder() {}

    public static Bundle bundleOf() {
        return BundleKt.bundleOf();
    }
}
