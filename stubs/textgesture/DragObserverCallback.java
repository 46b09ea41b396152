// Stand-in for foundation's touch-selection drag block under the name textgesture.DragObserverCallback (R8-merged;
// kind 1): { change -> observer.onDrag(change.positionChange()); change.consume() }.
package textgesture;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class DragObserverCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    private final DragObserver observer;

    public DragObserverCallback(DragObserver observer, int kind) {
        this.observer = observer;
    }

    @Override
    public Object invoke(Object change) {
        PointerInputChange real = (PointerInputChange) compose.Bridge.real(change);
        observer.onDrag(PointerEventKt.positionChange(real));
        real.consume();
        return kotlin.Unit.INSTANCE;
    }
}
