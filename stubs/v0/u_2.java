// Stand-in for Compose's PointerInputScope under the name v0.u_2: holds the real scope that a pointerInput block
// runs in (the gesture stand-ins, e.g. u.s1.d, unwrap it); app.layout.Surface and app.layout.SurfaceState are
// interfaces it implements (size() = the real scope's size, a packed IntSize).
package v0;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class u_2 extends Bridge.Wrapper implements app.layout.Surface, app.layout.SurfaceState {
    private static final MethodHandle SIZE = Bridge.method(androidx.compose.ui.input.pointer.PointerInputScope.class, "getSize-YbymL2g", 0);

    public u_2(androidx.compose.ui.input.pointer.PointerInputScope real) {
        super(real);
    }

    @Override
    public long size() {
        return (long) Bridge.call(SIZE, real);
    }
}
