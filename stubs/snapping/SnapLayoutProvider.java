// Stand-in for Compose's pager SnapLayoutInfoProvider(state, snapDistance, calculateFinalSnappingBound) under the name
// snapping.SnapLayoutProvider: holds the real provider.
package snapping;

import compose.Bridge;

/**
 * Takes calculateFinalSnappingBound before snapDistance, the reverse of SnapLayoutInfoProvider's
 * own parameter order.
 */
public final class SnapLayoutProvider extends Bridge.Wrapper {
    @SuppressWarnings("unchecked")
    public SnapLayoutProvider(Object state, Object calculateFinalSnappingBound, Object snapDistance) {
        super(androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt.SnapLayoutInfoProvider(
                (androidx.compose.foundation.pager.PagerState) Bridge.real(state),
                (androidx.compose.foundation.pager.PagerSnapDistance) Bridge.real(snapDistance),
                (kotlin.jvm.functions.Function3<? super Float, ? super Float, ? super Float, Float>) calculateFinalSnappingBound));
    }
}
