// Stand-in for Compose's ComposedModifierKt.materializeModifier under the name d0.a_2.c.
package d0;

public final class a_2 {
    private a_2() {}

    public static d0.p_2 c(Object composer, Object modifier) {
        return d0.p_2.of(androidx.compose.ui.ComposedModifierKt.materializeModifier(compose.Bridge.composer(composer), d0.p_2.real(modifier)));
    }
}
