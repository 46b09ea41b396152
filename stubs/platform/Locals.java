// Stand-in for Compose's LocalDensity and LocalLayoutDirection under the name platform.Locals: R.T0_2 locals that
// read the real value as it is (a stand-in type for Density or LayoutDirection would map it here).
package platform;

public final class Locals {
    private Locals() {}

    public static final R.T0_2 density = new R.T0_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity(), value -> value);
    public static final R.T0_2 layoutDirection = new R.T0_2(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection(), value -> value);
}
