// Stand-in for androidx.lifecycle's LegacySavedStateHandleController.OnRecreation under the name androidx.lifecycle.l_2: forwards to the real one.
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/** The class that the registry's runOnNextRecreation records; it must keep a no-argument constructor. */
public final class l_2 implements SavedStateRegistry.AutoRecreated {
    public l_2() {}

    @Override
    public void onRecreated(SavedStateRegistryOwner owner) {
        new LegacySavedStateHandleController.OnRecreation().onRecreated(owner);
    }
}
