// Stand-in for foundation's SelectionAdjustment under the name selection.SelectionOptions: holds the real adjustment.
package selection;

public final class SelectionOptions extends compose.Bridge.Wrapper {
    public SelectionOptions(androidx.compose.foundation.text.selection.SelectionAdjustment real) {
        super(real);
    }
}
