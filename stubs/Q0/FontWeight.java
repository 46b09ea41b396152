// Stand-in for Compose's FontWeight under the name Q0.FontWeight (see Q0.k_2): FontWeight.Bold and .Medium.
package Q0;

public final class FontWeight extends k_2 {
    public static final FontWeight bold = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
    public static final FontWeight medium = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());

    private FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }
}
