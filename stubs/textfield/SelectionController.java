// Stand-in for foundation's (legacy) TextFieldSelectionManager under the name textfield.SelectionController: holds the
// real manager; updateSelection(controller, value, position, isStartOfSelection, isStartHandle, adjustment,
// isTouchBasedSelection) is its updateSelection (the new selection as a TextRange), setHandleState its handle state.
package textfield;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

/**
 * updateSelection here is static, takes the position as a packed long or a boxed Offset, and
 * returns a boxed TextRange, where the manager's method returns the packed range.
 */
public final class SelectionController extends Bridge.Wrapper {
    private static final MethodHandle UPDATE = Bridge.method(androidx.compose.foundation.text.selection.TextFieldSelectionManager.class,
            "access$updateSelection-8UEBfa8", 7);
    private static final MethodHandle SET_HANDLE_STATE = Bridge.method(androidx.compose.foundation.text.selection.TextFieldSelectionManager.class,
            "access$setHandleState", 2);
    private static final MethodHandle BOX_RANGE = Bridge.method(androidx.compose.ui.text.TextRange.class, "box-impl", 1);
    private static final MethodHandle UNBOX_OFFSET = Bridge.method(androidx.compose.ui.geometry.Offset.class, "unbox-impl", 0);

    public SelectionController(Object manager) {
        super((androidx.compose.foundation.text.selection.TextFieldSelectionManager) manager);
    }

    public static androidx.compose.ui.text.TextRange updateSelection(SelectionController controller, androidx.compose.ui.text.input.TextFieldValue value,
            Object position, boolean isStartOfSelection, boolean isStartHandle, selection.SelectionOptions adjustment, boolean isTouchBasedSelection) {
        long packed = position instanceof Long ? (Long) position : (long) Bridge.call(UNBOX_OFFSET, position);
        long range = (long) Bridge.call(UPDATE, controller.real, value, packed, isStartOfSelection, isStartHandle, adjustment.real, isTouchBasedSelection);
        return (androidx.compose.ui.text.TextRange) Bridge.call(BOX_RANGE, range);
    }

    public void setHandleState(handles.SelectionType type) {
        Bridge.call(SET_HANDLE_STATE, real, type.real);
    }
}
