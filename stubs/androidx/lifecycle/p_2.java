// Stand-in for androidx.lifecycle's Lifecycle.State under the name androidx.lifecycle.p_2: the same states in the same order.
package androidx.lifecycle;

public enum p_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public static p_2 of(Lifecycle.State state) {
        return valueOf(state.name());
    }
}
