// Stand-in for Compose's Modifier.Companion (the empty modifier) under the name d0.m_2. The code also declares
// variables of this type, so it is an interface that d0.p_2 implements.
package d0;

public interface m_2 extends androidx.compose.ui.Modifier {
    d0.p_2 a = d0.p_2.of(androidx.compose.ui.Modifier.Companion);
}
