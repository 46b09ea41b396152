// Stand-in for the calculateFinalSnappingBound lambda of Compose's PagerDefaults.flingBehavior under the name
// lazylist.ItemOffsetLambda (R8-merged lambda, kind 0): (flingVelocity, lowerBound, upperBound) -> the pager's final
// snapping bound, with the default positional threshold 0.5.
package lazylist;

import androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.LayoutDirection;
import compose.Bridge;
import kotlin.jvm.functions.Function3;

public final class ItemOffsetLambda implements Function3<Float, Float, Float, Float> {
    private final PagerState state;
    private final LayoutDirection layoutDirection;

    public ItemOffsetLambda(int kind, Object state, Object layoutDirection) {
        this.state = (PagerState) Bridge.real(state);
        this.layoutDirection = (LayoutDirection) Bridge.real(layoutDirection);
    }

    @Override
    public Float invoke(Float flingVelocity, Float lowerBound, Float upperBound) {
        return PagerSnapLayoutInfoProviderKt.calculateFinalSnappingBound(state, layoutDirection, 0.5f, flingVelocity, lowerBound, upperBound);
    }
}
