// Stand-in for Compose's PointerInputScope under the name v0.u_2: holds the real scope that a pointerInput block
// runs in (the gesture stand-ins, e.g. u.s1.d, unwrap it).
package v0;

public final class u_2 extends compose.Bridge.Wrapper {
    public u_2(androidx.compose.ui.input.pointer.PointerInputScope real) {
        super(real);
    }
}
