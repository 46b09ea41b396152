// Stand-in for Compose's MeasurePolicy under the name layoutstate.PreferenceStore (the policy a layout node keeps in a
// snapshot state): the real MeasurePolicy interface.
package layoutstate;

public interface PreferenceStore extends androidx.compose.ui.layout.MeasurePolicy {
}
