// Stand-in for foundation's TextFieldPreparedSelection under the name K.J_2: holds a real
// TextFieldPreparedSelection(value, offsetMapping, layoutResultProxy, state); g is its text, f its selection
// (refreshed by the command block A.r_2 after it runs).
package K;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class J_2 extends Bridge.Wrapper {
    private static final MethodHandle SELECTION = Bridge.method(androidx.compose.foundation.text.selection.BaseTextPreparedSelection.class, "getSelection-d9O1mEE", 0);

    public final M0.g_2 g;
    public long f;

    public J_2(R0.u_2 value, R0.o_2 mapping, G.N0_2 layout, b0_2 state) {
        super(make(value, mapping, layout, state));
        g = new M0.g_2(((androidx.compose.foundation.text.selection.TextFieldPreparedSelection) real).getAnnotatedString());
        refresh();
    }

    private static androidx.compose.foundation.text.selection.TextFieldPreparedSelection make(R0.u_2 value, R0.o_2 mapping, G.N0_2 layout, b0_2 state) {
        androidx.compose.foundation.text.selection.TextPreparedSelectionState realState = (androidx.compose.foundation.text.selection.TextPreparedSelectionState) state.real;
        realState.setCachedX(state.a);
        return new androidx.compose.foundation.text.selection.TextFieldPreparedSelection(
                (androidx.compose.ui.text.input.TextFieldValue) value.real, (androidx.compose.ui.text.input.OffsetMapping) mapping.real,
                layout != null ? (androidx.compose.foundation.text.TextLayoutResultProxy) layout.real : null, realState);
    }

    /** Reads the selection back from the real prepared selection. */
    public void refresh() {
        f = (long) Bridge.call(SELECTION, real);
    }
}
