// Stand-in for Compose's Modifier under the name ui.Modifier2 (d0.p_2 holds the real modifier).
package ui;

public interface Modifier2 extends androidx.compose.ui.Modifier {
}
