// Stand-in for Compose's MutableState under the name runtime.MutableState: an interface of R.Y_2, which holds the real state.
package runtime;

public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
