// Stand-in for Compose's Modifier under the name modifier.Modifier2 (d0.p_2 holds the real modifier).
package modifier;

public interface Modifier2 extends androidx.compose.ui.Modifier {
}
