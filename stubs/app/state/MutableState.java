// Stand-in for Compose's MutableState under the name app.state.MutableState: an interface of R.Y_2, which holds the real state.
package app.state;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
