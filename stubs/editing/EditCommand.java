// Stand-in for Compose's EditCommand under the name editing.EditCommand: holds a real command; apply(buffer) is
// applyTo(buffer).
package editing;

public final class EditCommand extends compose.Bridge.Wrapper {
    public EditCommand(androidx.compose.ui.text.input.EditCommand real) {
        super(real);
    }

    public void apply(EditingBuffer buffer) {
        ((androidx.compose.ui.text.input.EditCommand) real).applyTo((androidx.compose.ui.text.input.EditingBuffer) buffer.real);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
