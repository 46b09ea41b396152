// Stand-in for ui-text's ImmutableBool under the name emoji.FixedBoolState (see app.text.BoolState).
package emoji;

public final class FixedBoolState extends app.text.BoolState {
    public FixedBoolState(boolean value) {
        super(value);
    }
}
