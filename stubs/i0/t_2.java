// Stand-in for Compose's FocusTargetNode under the name i0.t_2: holds the real node; J0(direction) is
// requestFocus(FocusDirection) (null when the node cannot take focus).
package i0;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class t_2 extends Bridge.Wrapper {
    private static final MethodHandle REQUEST = Bridge.method(androidx.compose.ui.focus.FocusTransactionsKt.class, "requestFocus-Mxy_nc0", 2);

    public t_2(androidx.compose.ui.focus.FocusTargetNode real) {
        super(real);
    }

    public Boolean J0(int direction) {
        return (Boolean) Bridge.call(REQUEST, real, direction);
    }
}
