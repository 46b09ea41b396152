// Stand-in for Compose's FocusStateImpl under the name i0.s_2: holds the real FocusState; a() is isFocused.
package i0;

public final class s_2 extends compose.Bridge.Wrapper implements r_2 {
    public s_2(androidx.compose.ui.focus.FocusState real) {
        super(real);
    }

    public boolean a() {
        return ((androidx.compose.ui.focus.FocusState) real).isFocused();
    }
}
