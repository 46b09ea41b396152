// Stand-in for foundation's TextFieldKeyInput under the name G.A0_2: holds the real TextFieldKeyInput built from the
// real parts, and exposes them as the code reads them: a the field state (d() its layout result), c the value,
// d editable, f the prepared-selection state, g the offset mapping, h the undo manager, i the dead-key combiner,
// j the key mapping (a(event) the command), k onValueChange; a(commands) is apply(commands).
package G;

import androidx.compose.foundation.text.LegacyTextFieldState;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class A0_2 extends compose.Bridge.Wrapper {
    /** The field state: d() is its layout result proxy (or null). */
    public static final class FieldState extends compose.Bridge.Wrapper {
        FieldState(LegacyTextFieldState real) {
            super(real);
        }

        public N0_2 d() {
            androidx.compose.foundation.text.TextLayoutResultProxy proxy = ((LegacyTextFieldState) real).getLayoutResult();
            return proxy != null ? new N0_2(proxy) : null;
        }
    }

    /** The key mapping: a(event) is map(event) as a command stand-in (or null). */
    public static final class Mapping extends compose.Bridge.Wrapper {
        private static final java.lang.invoke.MethodHandle MAP = compose.Bridge.method(androidx.compose.foundation.text.KeyMapping.class, "map-ZmokQxo", 1);

        Mapping(androidx.compose.foundation.text.KeyMapping real) {
            super(real);
        }

        public Y_2 a(android.view.KeyEvent event) {
            androidx.compose.foundation.text.KeyCommand command = (androidx.compose.foundation.text.KeyCommand) compose.Bridge.call(MAP, real, event);
            return command != null ? new Y_2(command) : null;
        }
    }

    public final FieldState a;
    public final R0.u_2 c;
    public final boolean d;
    public final K.b0_2 f;
    public final R0.o_2 g;
    public final V0 h;
    public final S_2 i = new S_2();
    public final Mapping j;
    public final Function1<Object, Object> k;

    /** TextFieldKeyInput(state, selectionManager, value, editable, singleLine, preparedSelectionState, offsetMapping,
     * undoManager, keyCombiner, keyMapping, onValueChange, imeAction), with the platform key mapping.
     * The foundation-internal parts (state, selection manager, prepared-selection state, undo manager) are typed Object,
     * so that Kotlin callers, which may not name them, can pass them. */
    @SuppressWarnings("unchecked")
    public A0_2(Object state, Object selectionManager, androidx.compose.ui.text.input.TextFieldValue value, boolean editable, boolean singleLine,
            Object preparedSelectionState, androidx.compose.ui.text.input.OffsetMapping offsetMapping, Object undoManager,
            kotlin.jvm.functions.Function1<? super androidx.compose.ui.text.input.TextFieldValue, kotlin.Unit> onValueChange, int imeAction) {
        super(newKeyInput(state, selectionManager, value, editable, singleLine, preparedSelectionState, offsetMapping, undoManager,
                onValueChange, imeAction));
        a = new FieldState((LegacyTextFieldState) state);
        c = new R0.u_2(value);
        d = editable;
        f = new K.b0_2((androidx.compose.foundation.text.selection.TextPreparedSelectionState) preparedSelectionState);
        g = new R0.o_2(offsetMapping);
        h = undoManager != null ? new V0((androidx.compose.foundation.text.UndoManager) undoManager) : null;
        j = new Mapping(androidx.compose.foundation.text.KeyMapping_androidKt.getPlatformDefaultKeyMapping());
        k = it -> onValueChange.invoke((androidx.compose.ui.text.input.TextFieldValue) compose.Bridge.real(it));
    }

    // The real constructor and apply are not visible to javac (private, synthetic), so they are reached by reflection.
    private static Object newKeyInput(Object... args) {
        Object[] all = {args[0], args[1], args[2], args[3], args[4], args[5], args[6], args[7], new androidx.compose.foundation.text.DeadKeyCombiner(),
                androidx.compose.foundation.text.KeyMapping_androidKt.getPlatformDefaultKeyMapping(), args[8], args[9]};
        for (java.lang.reflect.Constructor<?> c : androidx.compose.foundation.text.TextFieldKeyInput.class.getDeclaredConstructors()) {
            if (c.getParameterCount() == 12) {
                try {
                    c.setAccessible(true);
                    return c.newInstance(all);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no TextFieldKeyInput constructor");
    }

    private static final java.lang.reflect.Method APPLY;

    static {
        try {
            APPLY = androidx.compose.foundation.text.TextFieldKeyInput.class.getMethod("access$apply", androidx.compose.foundation.text.TextFieldKeyInput.class, List.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /** apply(commands): the real key input applies the (unwrapped) edit commands and reports the new value. */
    public void a(List<?> commands) {
        if (h != null) h.handOn();
        List<Object> real = new ArrayList<>();
        for (Object command : commands) real.add(compose.Bridge.real(command));
        try {
            APPLY.invoke(null, this.real, real);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
