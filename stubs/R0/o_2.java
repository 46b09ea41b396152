// Stand-in for Compose's OffsetMapping under the name R0.o_2: holds the real mapping.
package R0;

public final class o_2 extends compose.Bridge.Wrapper {
    public o_2(androidx.compose.ui.text.input.OffsetMapping real) {
        super(real);
    }
}
