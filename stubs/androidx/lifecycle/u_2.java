// Stand-in for androidx.lifecycle's LifecycleObserver under the name androidx.lifecycle.u_2: a real observer.
package androidx.lifecycle;

public interface u_2 extends LifecycleEventObserver {
}
