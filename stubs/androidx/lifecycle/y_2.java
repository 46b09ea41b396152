// Stand-in for androidx.lifecycle's Lifecycle under the name androidx.lifecycle.y_2: holds the real lifecycle; a is addObserver.
package androidx.lifecycle;

public final class y_2 extends compose.Bridge.Wrapper {
    public y_2(Lifecycle real) {
        super(real);
    }

    public void a(LifecycleEventObserver observer) {
        ((Lifecycle) real).addObserver(observer);
    }
}
