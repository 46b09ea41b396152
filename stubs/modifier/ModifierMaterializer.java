// Stand-in for Compose's ComposedModifierKt.materializeModifier under the name modifier.ModifierMaterializer.materialize.
package modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {}

    public static d0.p_2 materialize(Object composer, Object modifier) {
        return d0.p_2.of(androidx.compose.ui.ComposedModifierKt.materializeModifier(compose.Bridge.composer(composer), d0.p_2.real(modifier)));
    }
}
