// Stand-in for AbstractClickableNode's cancel-press coroutine under the name s.e_2: the suspend block
// { interactionSource.emit(PressInteraction.Cancel(press)) }.
package s;

import kotlin.coroutines.Continuation;

public final class e_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** A key press in progress (a real PressInteraction.Press) as the code's interaction type. */
    public static final class Press extends compose.Bridge.Wrapper implements w.l_2 {
        public Press(androidx.compose.foundation.interaction.PressInteraction.Press real) {
            super(real);
        }
    }

    private final j_2 node;
    private final w.l_2 press;

    public e_2(j_2 node, w.l_2 press, Continuation<?> completion) {
        this.node = node;
        this.press = press;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        androidx.compose.foundation.interaction.MutableInteractionSource source = (androidx.compose.foundation.interaction.MutableInteractionSource) node.t.real;
        return source.emit(new androidx.compose.foundation.interaction.PressInteraction.Cancel(
                (androidx.compose.foundation.interaction.PressInteraction.Press) compose.Bridge.real(press)), (Continuation<? super kotlin.Unit>) continuation);
    }
}
