// Stand-in for Compose's LazyListState under the name app.ble.core.ListState: holds the real state.
package app.ble.core;

import androidx.compose.foundation.lazy.LazyListState;

public final class ListState extends compose.Bridge.Wrapper {
    public ListState(LazyListState real) {
        super(real);
    }

    public LazyListState state() {
        return (LazyListState) real;
    }
}
