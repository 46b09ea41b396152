// Stand-in for Compose's MutableInteractionSource under the name w.j_2: holds the real interaction source.
package w;

public final class j_2 extends compose.Bridge.Wrapper {
    public j_2(androidx.compose.foundation.interaction.MutableInteractionSource real) {
        super(real);
    }
}
