// Stand-in for Compose's Modifier.Companion (the empty modifier) under the name app.ui.ModifierCompanion.
package app.ui;

public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final d0.p_2 INSTANCE = d0.p_2.of(androidx.compose.ui.Modifier.Companion);
}
