// Stand-in for Compose's FocusOwnerImpl under the name i0.j_2: holds the real focus owner; l is the focus target the
// owner's property reference reads (the root focus target node of the real owner, as a stand-in).
package i0;

public final class j_2 extends compose.Bridge.Wrapper {
    public final t_2 l;

    public j_2(androidx.compose.ui.focus.FocusOwnerImpl real) {
        super(real);
        l = new t_2(real.getRootFocusNode$ui_release());
    }
}
