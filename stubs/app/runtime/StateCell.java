// Stand-in for Compose's MutableState under the name app.runtime.StateCell: an interface of R.Y_2, which holds the real state.
package app.runtime;

public interface StateCell<T> extends androidx.compose.runtime.MutableState<T> {
}
