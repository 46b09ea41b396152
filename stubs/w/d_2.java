// Stand-in for Compose's FocusInteraction.Focus under the name w.d_2: holds a new real Focus interaction.
package w;

public final class d_2 extends compose.Bridge.Wrapper implements l_2 {
    public d_2() {
        super(new androidx.compose.foundation.interaction.FocusInteraction.Focus());
    }
}
