// Stand-in for Compose's State under the name state.SettingsState (its value): an interface of R.Y_2, which holds the real state.
package state;

public interface SettingsState {
    Object getValue();
}
