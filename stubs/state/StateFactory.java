// Stand-in for Compose's derivedStateOf under the name state.StateFactory.
package state;

import androidx.compose.runtime.State;

public final class StateFactory {
    private StateFactory() {}

    @SuppressWarnings("unchecked")
    public static State derived(Object calculation) {
        return new Derived(androidx.compose.runtime.SnapshotStateKt.derivedStateOf((kotlin.jvm.functions.Function0<Object>) calculation));
    }

    /** The real derived state under the State name. */
    private static final class Derived extends compose.Bridge.Wrapper implements State {
        Derived(androidx.compose.runtime.State<Object> real) {
            super(real);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object getValue() {
            return ((androidx.compose.runtime.State<Object>) real).getValue();
        }
    }
}
