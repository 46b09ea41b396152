// Stand-in for androidx.savedstate's SavedStateRegistryImpl (savedstate 1.3) under the name stateregistry.SavedStateOwner: the registry's state and its attach step, over a real SavedStateRegistryOwner.
package stateregistry;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.savedstate.SavedStateRegistryOwner;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

/**
 * The first-commit registry (TypedHolder kinds 11 and 12) keeps its state here: the providers
 * under lock, the restored bundle, and the attached / restored / allowing-saving flags.
 */
public final class SavedStateOwner {
    public final Object lock = new Object();
    public final Map<String, SavedStateProvider> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean isRestored;
    public boolean isAttached;
    public boolean isAllowingSavingState = true;
    /** The owner whose lifecycle the registry follows (SavedStateRegistryImpl.owner). */
    public final RegistryOwner lifecycle;
    private final Runnable onAttach;

    public SavedStateOwner(SavedStateRegistryOwner owner) {
        this(owner, () -> {});
    }

    /** onAttach runs once in attach(), e.g. to add the owner's Recreator. */
    public SavedStateOwner(SavedStateRegistryOwner owner, Runnable onAttach) {
        this.lifecycle = new RegistryOwner(owner);
        this.onAttach = onAttach;
    }

    /**
     * SavedStateRegistryImpl.performAttach(): only while the owner is INITIALIZED, once; from then
     * on saving is allowed between ON_START and ON_STOP.
     */
    public void attach() {
        Lifecycle ownerLifecycle = lifecycle.owner.getLifecycle();
        if (ownerLifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (isAttached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        onAttach.run();
        ownerLifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                isAllowingSavingState = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
                isAllowingSavingState = false;
            }
        });
        isAttached = true;
    }
}
