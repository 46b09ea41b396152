// Stand-in for the key type of Compose runtime's MultiValueMap under the name state.StateKey: holds the real key.
package state;

public final class StateKey extends compose.Bridge.Wrapper {
    public StateKey(Object real) {
        super(real);
    }
}
