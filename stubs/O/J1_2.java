// Stand-in for material3's SheetState (a ModalBottomSheet's state) under the name O.J1_2: holds the real
// SheetState; b is its AnchoredDraggableState (material3 internal), whose k.f() is the last drag velocity and which
// androidx.compose.material3.internal.a_2.b animates to a SheetValue (O.K1_2).
package O;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.internal.AnchoredDraggableKt;
import androidx.compose.material3.internal.AnchoredDraggableState;
import compose.Bridge;
import kotlin.coroutines.Continuation;

public final class J1_2 extends Bridge.Wrapper {
    public final Draggable b;

    public J1_2(SheetState real) {
        super(real);
        b = new Draggable(real.getAnchoredDraggableState$material3_release());
    }

    /** The sheet's AnchoredDraggableState. */
    public static final class Draggable extends Bridge.Wrapper {
        public final Velocity k;

        Draggable(AnchoredDraggableState<?> real) {
            super(real);
            k = new Velocity(real);
        }

        /** AnchoredDraggableState.animateTo(target, velocity), a suspend call: COROUTINE_SUSPENDED or Unit. */
        @SuppressWarnings("unchecked")
        public Object animateTo(Object target, float velocity, Continuation<? super kotlin.Unit> continuation) {
            return AnchoredDraggableKt.animateTo((AnchoredDraggableState<Object>) real, target, velocity, continuation);
        }
    }

    /** The state's last velocity, read when f() is called. */
    public static final class Velocity {
        private final AnchoredDraggableState<?> state;

        Velocity(AnchoredDraggableState<?> state) {
            this.state = state;
        }

        public float f() {
            return state.getLastVelocity();
        }
    }
}
