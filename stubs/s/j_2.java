// Stand-in for foundation's AbstractClickableNode under the name s.j_2: a real Modifier.Node with the fields the code
// reads: t the interaction source, E the key presses in progress; L0 initializes the interaction source, t0 is the
// coroutine scope, M0 the key-input cancel hook.
package s;

public class j_2 extends androidx.compose.ui.Modifier.Node {
    public w.j_2 t;
    public final o.A_2 E = new o.A_2(new androidx.collection.MutableLongObjectMap<Object>(6));

    public j_2(w.j_2 interactionSource) {
        t = interactionSource;
    }

    /** initializeIndicationAndInteractionSourceIfNeeded: a node without a source gets a new one. */
    public void L0() {
        if (t == null) t = new w.j_2(androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource());
    }

    public kotlinx.coroutines.CoroutineScope t0() {
        return getCoroutineScope();
    }

    /** onCancelKeyInput: nothing for a plain clickable. */
    public void M0() {
    }

    private static androidx.compose.foundation.interaction.PressInteraction.Press newPress(long position) {
        try {
            java.lang.reflect.Constructor<androidx.compose.foundation.interaction.PressInteraction.Press> c =
                    androidx.compose.foundation.interaction.PressInteraction.Press.class.getDeclaredConstructor(long.class);
            c.setAccessible(true);
            return c.newInstance(position);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A key press starting: records a real PressInteraction.Press under the key code and emits it. */
    public e_2.Press pressKey(long keyCode, long position) {
        L0();
        e_2.Press press = new e_2.Press(newPress(position));
        E.put(keyCode, press);
        ((androidx.compose.foundation.interaction.MutableInteractionSource) t.real).tryEmit((androidx.compose.foundation.interaction.Interaction) press.real);
        return press;
    }
}
