// Stand-in for androidx.activity's OnBackPressedCallback under the name tracked.TrackedItem: a real OnBackPressedCallback whose cancellables and enabled-changed callback the code reads.
package tracked;

import java.lang.reflect.Field;
import java.util.List;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class TrackedItem extends OnBackPressedCallback {
    public TrackedItem(boolean enabled) {
        super(enabled);
    }

    /** The callback's private cancellables list (as Objects, since the code removes itself from it). */
    @SuppressWarnings("unchecked")
    public List<Object> getListeners() {
        try {
            Field f = OnBackPressedCallback.class.getDeclaredField("cancellables");
            f.setAccessible(true);
            return (List<Object>) f.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The enabledChangedCallback that the dispatcher set (its updateEnabledCallbacks), or null. */
    public Function0<?> getDisposable() {
        Function0<Unit> callback = getEnabledChangedCallback$activity_release();
        return callback == null ? null : callback::invoke;
    }

    @SuppressWarnings("unchecked")
    public void setDisposable(Function0<?> callback) {
        setEnabledChangedCallback$activity_release((Function0<Unit>) (Function0<?>) callback);
    }
}
