// Stand-in for Compose's LocalDensity and LocalLayoutDirection under the name platform.Locals: R.T0_2 locals; the
// density is read as the unit.Density stand-in, the layout direction as it is.
package platform;

public final class Locals {
    private Locals() {}

    public static final R.T0_2 density = new R.T0_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity(),
            value -> new unit.Density((androidx.compose.ui.unit.Density) value));
    public static final R.T0_2 layoutDirection = new R.T0_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection(), value -> value);
}
