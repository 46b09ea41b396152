// Stand-in for Compose's Modifier.Companion (the empty modifier) under the name d0.m_2.
package d0;

public final class m_2 {
    private m_2() {}

    public static final d0.p_2 a = d0.p_2.of(androidx.compose.ui.Modifier.Companion);
}
