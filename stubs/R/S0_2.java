// Stand-in for Compose's State under the name R.S0_2 (R.Y_2 holds a real state).
package R;

public interface S0_2<T> extends androidx.compose.runtime.State<T> {
}
