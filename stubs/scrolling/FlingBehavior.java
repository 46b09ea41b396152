// Stand-in for Compose's snapFlingBehavior(snapLayoutInfoProvider, decayAnimationSpec, snapAnimationSpec) under the name
// scrolling.FlingBehavior: holds the real TargetedFlingBehavior.
package scrolling;

import compose.Bridge;

public final class FlingBehavior extends Bridge.Wrapper {
    @SuppressWarnings("unchecked")
    public FlingBehavior(Object snapLayoutInfoProvider, Object decayAnimationSpec, Object snapAnimationSpec) {
        super(androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt.snapFlingBehavior(
                (androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider) Bridge.real(snapLayoutInfoProvider),
                (androidx.compose.animation.core.DecayAnimationSpec<Float>) Bridge.real(decayAnimationSpec),
                (androidx.compose.animation.core.AnimationSpec<Float>) Bridge.real(snapAnimationSpec)));
    }
}
