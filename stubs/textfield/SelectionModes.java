// Stand-in for foundation's SelectionAdjustment presets under the name textfield.SelectionModes: single = None
// (by character), word = Word, paragraph = Paragraph.
package textfield;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import selection.SelectionOptions;

public final class SelectionModes {
    private SelectionModes() {}

    public static final SelectionOptions single = new SelectionOptions(SelectionAdjustment.Companion.getNone());
    public static final SelectionOptions word = new SelectionOptions(SelectionAdjustment.Companion.getWord());
    public static final SelectionOptions paragraph = new SelectionOptions(SelectionAdjustment.Companion.getParagraph());
}
