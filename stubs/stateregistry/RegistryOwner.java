// Stand-in for a SavedStateRegistryOwner (the type of SavedStateOwner.lifecycle): d() is getLifecycle() and its field d the current state.
package stateregistry;

import androidx.lifecycle.p_2;
import androidx.savedstate.SavedStateRegistryOwner;

public final class RegistryOwner {
    public final SavedStateRegistryOwner owner;

    public RegistryOwner(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    /** owner.getLifecycle(), read at this moment. */
    public CurrentLifecycle d() {
        return new CurrentLifecycle(p_2.of(owner.getLifecycle().getCurrentState()));
    }

    /** The lifecycle as the code reads it: field d is Lifecycle.getCurrentState(). */
    public static final class CurrentLifecycle {
        public final p_2 d;

        CurrentLifecycle(p_2 d) {
            this.d = d;
        }
    }
}
