// Stand-in for Compose's SnapshotMutableState (a MutableState) under the name runtime.SnapshotMutableState: an
// interface of R.Y_2, which holds the real state.
package runtime;

public interface SnapshotMutableState<T> extends runtime.MutableState<T> {
}
