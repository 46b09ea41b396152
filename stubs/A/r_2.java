// Stand-in for an R8-merged foundation lambda under the name A.r_2; kind 5 is TextFieldKeyInput.process's command
// block (the real TextFieldKeyInput$process$2 lambda, run on the real prepared selection), which may clear consumed (the code's own BooleanRef, handed to it).
package A;

import kotlin.jvm.functions.Function1;

public final class r_2 implements Function1<Object, Object> {
    private final kotlin.jvm.functions.Function1<Object, Object> block;

    @SuppressWarnings("unchecked")
    public r_2(G.Y_2 command, G.A0_2 input, kotlin.jvm.internal.Ref.BooleanRef consumed, int kind) {
        try {
            java.lang.reflect.Constructor<?> c = Class.forName("androidx.compose.foundation.text.TextFieldKeyInput$process$2").getDeclaredConstructors()[0];
            c.setAccessible(true);
            block = (kotlin.jvm.functions.Function1<Object, Object>) c.newInstance(command.real, input.real, consumed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object preparedSelection) {
        K.J_2 selection = (K.J_2) preparedSelection;
        block.invoke(selection.real);
        selection.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
