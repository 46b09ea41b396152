// Stand-in for Compose's Offset (boxed) under the name j0.b_2: holds the real boxed Offset; a = its packed value (x in
// the high, y in the low 32 bits, as float bits). The pointer stand-ins (u.s1) hand it to the first-commit callbacks.
package j0;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class b_2 extends Bridge.Wrapper {
    private static final MethodHandle PACKED = Bridge.method(androidx.compose.ui.geometry.Offset.class, "unbox-impl", 0);

    public final long a;

    public b_2(Object realOffset) {
        super(realOffset);
        a = (long) Bridge.call(PACKED, realOffset);
    }
}
