// Stand-in for foundation's HandleState under the name handles.SelectionType: each constant holds the real state.
package handles;

import androidx.compose.foundation.text.HandleState;

public enum SelectionType {
    None(HandleState.None), Selection(HandleState.Selection), Cursor(HandleState.Cursor);

    public final HandleState real;

    SelectionType(HandleState real) {
        this.real = real;
    }
}
