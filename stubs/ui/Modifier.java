// Stand-in for Compose's Modifier under the name ui.Modifier (d0.p_2 holds the real modifier).
package ui;

public interface Modifier extends androidx.compose.ui.Modifier {
}
