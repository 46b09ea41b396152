// Stand-in for ui-text's ImmutableBool (a fixed State<Boolean>; the real class is package-private) under the name
// app.text.BoolState; emoji.FixedBoolState extends it.
package app.text;

public class BoolState implements androidx.compose.runtime.State<Boolean> {
    private final boolean value;

    public BoolState(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
