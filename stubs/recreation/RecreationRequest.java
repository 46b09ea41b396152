// Stand-in for androidx.savedstate's Recreator.SavedStateProvider under the name recreation.RecreationRequest: the class names to recreate, saved under the Recreator's keys.
package recreation;

import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

/**
 * The real one registers itself with a real SavedStateRegistry; this one does the same with the
 * first-commit registry (app.mesh.TypedHolder, kind 11), under Recreator.COMPONENT_KEY, so that the
 * Recreator finds the list on the next creation. The registry's registerSavedStateProvider is
 * called by name, so that stubs/ does not depend on the app's classes.
 */
public final class RecreationRequest implements SavedStateProvider {
    public final Set<String> classNames = new LinkedHashSet<>();

    public RecreationRequest(Object registry) {
        try {
            registry.getClass().getMethod("registerSavedStateProvider", String.class, SavedStateProvider.class)
                    .invoke(registry, Recreator.COMPONENT_KEY, this);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(Recreator.CLASSES_KEY, new ArrayList<>(classNames));
        return bundle;
    }
}
