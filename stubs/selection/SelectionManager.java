// Stand-in for foundation's (legacy) TextFieldSelectionManager under the name selection.SelectionManager, as its mouse
// selection reads it: state (hasFocus, value, layoutState with layoutResult, dragJob, dragBeginPosition,
// previousOffset = previousRawDragOffset, setSelecting = enterSelectionMode) and updateSelection(value, position,
// isStartOfSelection, adjustment) (the new selection, packed). This Compose's manager keeps no drag job (null).
package selection;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import compose.Bridge;
import java.lang.invoke.MethodHandle;

/**
 * Wraps a TextFieldSelectionManager and reaches its internals through method handles and a
 * reflected field. Unlike the manager's own updateSelection, which takes isStartHandle and
 * isTouchBasedSelection, this one always passes false for both, and getDragJob always gives null.
 */
public final class SelectionManager extends Bridge.Wrapper {
    private static final MethodHandle UPDATE = Bridge.method(TextFieldSelectionManager.class, "access$updateSelection-8UEBfa8", 7);
    private static final MethodHandle GET_DRAG_BEGIN = Bridge.method(TextFieldSelectionManager.class, "access$getDragBeginPosition$p", 1);
    private static final MethodHandle SET_DRAG_BEGIN = Bridge.method(TextFieldSelectionManager.class, "access$setDragBeginPosition$p", 2);

    /** The field state behind the manager (the legacy text field state). */
    public final class State {
        private LegacyTextFieldState field() {
            return manager().getState$foundation_release();
        }

        public boolean hasFocus() {
            LegacyTextFieldState field = field();
            return field != null && field.getHasFocus();
        }

        public input.TextFieldValue value() {
            return new input.TextFieldValue(manager().getValue$foundation_release());
        }

        public LayoutState getLayoutState() {
            LegacyTextFieldState field = field();
            return field != null ? new LayoutState(field) : null;
        }

        public kotlinx.coroutines.Job getDragJob() {
            return null;
        }

        public long getDragBeginPosition() {
            return (long) Bridge.call(GET_DRAG_BEGIN, real);
        }

        public void setDragBeginPosition(long position) {
            Bridge.call(SET_DRAG_BEGIN, real, position);
        }

        public int getPreviousOffset() {
            try {
                return PREVIOUS.getInt(real);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        public void setPreviousOffset(int offset) {
            try {
                PREVIOUS.setInt(real, offset);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        public void setSelecting(boolean selecting) {
            manager().enterSelectionMode$foundation_release(selecting);
        }
    }

    /** The text layout holder: layoutResult() is the current layout result proxy, or null. */
    public static final class LayoutState extends Bridge.Wrapper {
        LayoutState(LegacyTextFieldState real) {
            super(real);
        }

        public Object layoutResult() {
            return ((LegacyTextFieldState) real).getLayoutResult();
        }
    }

    private static final java.lang.reflect.Field PREVIOUS;

    static {
        try {
            PREVIOUS = TextFieldSelectionManager.class.getDeclaredField("previousRawDragOffset");
            PREVIOUS.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private final State state = new State();

    public SelectionManager(Object manager) {
        super((TextFieldSelectionManager) manager);
    }

    private TextFieldSelectionManager manager() {
        return (TextFieldSelectionManager) real;
    }

    public State getState() {
        return state;
    }

    public boolean getEnabled() {
        return manager().getEnabled();
    }

    public long updateSelection(input.TextFieldValue value, long position, boolean isStartOfSelection, SelectionOptions adjustment) {
        return (long) Bridge.call(UPDATE, real, value.real, position, isStartOfSelection, false, adjustment.real, false);
    }
}
