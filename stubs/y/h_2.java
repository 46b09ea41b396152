// Stand-in for Compose's Arrangement.HorizontalOrVertical under the name y.h_2: holds any real Arrangement; every
// arrangement type name of the code (y.b_2, y.SpacedArrangement, y.VerticalArrangement, layout.*) is an interface it
// implements. The measure-policy stand-ins unwrap it.
package y;

public final class h_2 extends compose.Bridge.Wrapper implements b_2, SpacedArrangement, VerticalArrangement,
        layout.ArrangementHorizontal, layout.SpacedArrangement {
    private h_2(Object real) {
        super(real);
    }

    public static h_2 of(Object real) {
        return new h_2(real);
    }
}
