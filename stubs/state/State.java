// Stand-in for Compose's State under the name state.State (a real State; state.StateFactory.derived makes one).
package state;

public interface State extends androidx.compose.runtime.State<Object> {
}
