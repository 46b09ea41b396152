// Stand-in for Compose's Modifier under the name d0.Modifier2 (d0.p_2 holds the real modifier).
package d0;

public interface Modifier2 extends androidx.compose.ui.Modifier {
}
