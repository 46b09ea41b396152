// Stand-in for foundation's mouse-selection drag block under the name selection.SelectionDragLambda (R8-merged; kind 7):
// { change -> if (observer.onDrag(change.position, adjustment)) { change.consume(); dragConsumed = true } }, with the
// legacy manager's onDrag (an enabled field with text extends the selection to the pointer).
package selection;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class SelectionDragLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    private static final java.lang.invoke.MethodHandle POSITION = compose.Bridge.method(PointerInputChange.class, "getPosition-F1C5BW0", 0);

    private final SelectionManager manager;
    private final SelectionOptions mode;
    private final kotlin.jvm.internal.Ref.BooleanRef dragConsumed;

    public SelectionDragLambda(SelectionManager manager, SelectionOptions mode, kotlin.jvm.internal.Ref.BooleanRef dragConsumed, int kind) {
        this.manager = manager;
        this.mode = mode;
        this.dragConsumed = dragConsumed;
    }

    @Override
    public Object invoke(Object change) {
        PointerInputChange real = (PointerInputChange) compose.Bridge.real(change);
        input.TextFieldValue value = manager.getState().value();
        if (manager.getEnabled() && value.annotatedString.length() != 0) {
            manager.updateSelection(value, (long) compose.Bridge.call(POSITION, real), false, mode);
            real.consume();
            dragConsumed.element = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
