/*
 * Two-argument function bound to a receiver, with kind picking the behaviour: kind 0 passes a
 * direction and bounds to E_2.i, and any other kind reacts to a focus change on an s.L node given
 * its previous and current state. That branch does nothing unless node.p is set and the focused
 * flag actually changed. It then notifies onFocusChange, updates the pinned handle in w and the
 * observer, calls B0.f_2.o, and emits focus interactions through node.t, keeping all this state on
 * the node.
 */
package app.input;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class StateChangeHandler extends p3.i implements Function2 {
    public final int kind;

    public StateChangeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                i0.d_2 direction = (i0.d_2) obj;
                j0.c_2 bounds = (j0.c_2) obj2;
                return E_2.i((E_2) this.b, direction, bounds);
            default:
                i0.r_2 previous = (i0.r_2) obj;
                i0.r_2 current = (i0.r_2) obj2;
                s.L node = (s.L) this.b;
                if (!node.p) {
                    return Unit.INSTANCE;
                }
                boolean focused = ((i0.s_2) current).a();
                if (focused == ((i0.s_2) previous).a()) {
                    return Unit.INSTANCE;
                }
                ActionCallback onFocusChange = node.u;
                if (onFocusChange != null) {
                    onFocusChange.invoke(focused);
                }
                if (focused) {
                    BuildersKt.launch(node.t0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new s.K_2(node, null));
                    Ref.ObjectRef pinnedRef = new Ref.ObjectRef();
                    // t fills pinnedRef through the callback; a non-null result gets a() and is
                    // stored in w, so the loss branch can later call b() on it.
                    B0.f_2.t(node, new B.h0_2(18, pinnedRef, node));
                    B.J_2 pinned = (B.J_2) pinnedRef.element;
                    if (pinned != null) {
                        pinned.a();
                    }
                    node.w = pinned;
                    B0.i0_2 coordinates = node.x;
                    // The observer only gets coordinates when they exist and their M0().p is set.
                    if (coordinates != null && coordinates.M0().p) {
                        s.M observer = node.J0();
                        if (observer != null) {
                            observer.F0(node.x);
                        }
                    }
                } else {
                    B.J_2 pinned = node.w;
                    if (pinned != null) {
                        pinned.b();
                    }
                    node.w = null;
                    s.M observer = node.J0();
                    if (observer != null) {
                        observer.F0(null);
                    }
                }
                B0.f_2.o(node);
                w.j_2 source = node.t;
                if (source != null) {
                    if (focused) {
                        // On gain, an earlier focus interaction is first ended with an e_2
                        // wrapping it, so v never holds more than one outstanding d_2.
                        w.d_2 oldFocus = node.v;
                        if (oldFocus != null) {
                            node.I0(source, new w.e_2(oldFocus));
                            node.v = null;
                        }
                        w.d_2 newFocus = new w.d_2();
                        node.I0(source, newFocus);
                        node.v = newFocus;
                    } else {
                        w.d_2 oldFocus = node.v;
                        if (oldFocus != null) {
                            node.I0(source, new w.e_2(oldFocus));
                            node.v = null;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
