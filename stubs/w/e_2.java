// Stand-in for Compose's FocusInteraction.Unfocus under the name w.e_2: holds a new real Unfocus of the given Focus.
package w;

public final class e_2 extends compose.Bridge.Wrapper implements l_2 {
    public e_2(d_2 focus) {
        super(new androidx.compose.foundation.interaction.FocusInteraction.Unfocus(
                (androidx.compose.foundation.interaction.FocusInteraction.Focus) focus.real));
    }
}
