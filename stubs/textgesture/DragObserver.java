// Stand-in for foundation's TextDragObserver under the name textgesture.DragObserver: holds a real observer (e.g. the
// legacy TextFieldSelectionManager's touchSelectionObserver); positions and deltas are packed Offsets.
package textgesture;

import androidx.compose.foundation.text.TextDragObserver;
import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class DragObserver extends Bridge.Wrapper {
    private static final MethodHandle START = Bridge.method(TextDragObserver.class, "onStart-k-4lQ0M", 1);
    private static final MethodHandle DRAG = Bridge.method(TextDragObserver.class, "onDrag-k-4lQ0M", 1);

    public DragObserver(Object observer) {
        super((TextDragObserver) observer);
    }

    public void onStart(long position) {
        Bridge.call(START, real, position);
    }

    public void onDrag(long delta) {
        Bridge.call(DRAG, real, delta);
    }

    public void onStop() {
        ((TextDragObserver) real).onStop();
    }

    public void onCancel() {
        ((TextDragObserver) real).onCancel();
    }
}
