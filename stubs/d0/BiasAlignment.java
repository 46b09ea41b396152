// Stand-in for Compose's BiasAlignment (and Alignment, Alignment.Horizontal, Alignment.Vertical) under the name
// d0.BiasAlignment: holds a real Alignment; every alignment type name of the code is an interface it implements.
// The layout stand-ins unwrap it.
package d0;

public final class BiasAlignment extends compose.Bridge.Wrapper implements f_2, g_2, HorizontalAlignment, VerticalAlignment,
        modifier.HorizontalAlignment, ui.HorizontalAlignment, ui.VerticalAlignment {
    private BiasAlignment(Object real) {
        super(real);
    }

    public static BiasAlignment of(Object real) {
        return new BiasAlignment(real);
    }
}
