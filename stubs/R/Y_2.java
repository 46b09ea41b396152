// Stand-in for Compose's MutableState under the name R.Y_2: holds a real snapshot state (reads and writes are
// tracked by the snapshot system) and is a MutableState itself.
package R;

import androidx.compose.runtime.MutableState;

public final class Y_2 extends compose.Bridge.Wrapper implements S0_2, MutableState<Object>, runtime.SnapshotMutableState, app.runtime.StateCell, app.state.MutableState, state.MutableState, state.SettingsState {
    @SuppressWarnings("unchecked")
    public Y_2(MutableState<?> real) {
        super(real);
    }

    @SuppressWarnings("unchecked")
    private MutableState<Object> state() {
        return (MutableState<Object>) real;
    }

    @Override
    public Object getValue() {
        return state().getValue();
    }

    @Override
    public void setValue(Object value) {
        state().setValue(value);
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() {
        return value -> {
            setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
