// Stand-in for androidx.activity's OnBackPressedDispatcher under the name backdispatch.Owner: reads and writes the real dispatcher's callback deque and in-progress callback.
package backdispatch;

import java.lang.reflect.Field;
import java.util.List;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

public final class Owner {
    public final OnBackPressedDispatcher dispatcher;

    public Owner(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The dispatcher's private onBackPressedCallbacks deque. */
    @SuppressWarnings("unchecked")
    public List<OnBackPressedCallback> getTrackedItems() {
        return (List<OnBackPressedCallback>) get("onBackPressedCallbacks");
    }

    /** The dispatcher's private inProgressCallback: the callback of a back gesture in progress. */
    public OnBackPressedCallback getActiveItem() {
        return (OnBackPressedCallback) get("inProgressCallback");
    }

    public void setActiveItem(OnBackPressedCallback callback) {
        try {
            field("inProgressCallback").set(dispatcher, callback);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object get(String name) {
        try {
            return field(name).get(dispatcher);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field f = OnBackPressedDispatcher.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }
}
