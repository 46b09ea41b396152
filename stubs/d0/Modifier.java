// Stand-in for Compose's Modifier under the name d0.Modifier (d0.p_2 holds the real modifier).
package d0;

public interface Modifier extends androidx.compose.ui.Modifier {
    /** Modifier itself (the empty modifier). */
    d0.p_2 instance = d0.p_2.of(androidx.compose.ui.Modifier.Companion);
}
