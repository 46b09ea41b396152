// Stand-in for Compose's MutableState under the name R.Y_2: holds a real snapshot state (reads and writes are
// tracked by the snapshot system) and is a MutableState itself.
package R;

import androidx.compose.runtime.MutableState;

// MutableState comes first among the interfaces, so Kotlin sees value as a var.
public final class Y_2<T> extends compose.Bridge.Wrapper implements MutableState<T>, state.SettingsState {
    @SuppressWarnings("unchecked")
    public Y_2(MutableState<T> real) {
        super(real);
    }

    @SuppressWarnings("unchecked")
    private MutableState<T> state() {
        return (MutableState<T>) real;
    }

    @Override
    public T getValue() {
        return state().getValue();
    }

    @Override
    public void setValue(T value) {
        state().setValue(value);
    }

    @Override
    public T component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
