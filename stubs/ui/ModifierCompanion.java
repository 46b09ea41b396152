// Stand-in for Compose's Modifier.Companion (the empty modifier) under the name ui.ModifierCompanion. The code also
// declares variables of this type, so it is an interface that d0.p_2 implements.
package ui;

public interface ModifierCompanion extends androidx.compose.ui.Modifier {
    d0.p_2 INSTANCE = d0.p_2.of(androidx.compose.ui.Modifier.Companion);
}
