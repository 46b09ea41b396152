// Stand-in for foundation's FocusedBoundsObserverNode under the name s.M: holds the real node; F0 is
// onFocusBoundsChanged.
package s;

public final class M extends compose.Bridge.Wrapper {
    public M(androidx.compose.foundation.FocusedBoundsObserverNode real) {
        super(real);
    }

    public void F0(B0.i0_2 coordinates) {
        ((androidx.compose.foundation.FocusedBoundsObserverNode) real)
                .onFocusBoundsChanged(coordinates == null ? null : (androidx.compose.ui.layout.LayoutCoordinates) coordinates.real);
    }
}
