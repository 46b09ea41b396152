// Stand-in for Compose animation-core functions under the name r.Animations: rememberInfiniteTransition, tween,
// infiniteRepeatable and InfiniteTransition.animateFloat; masks are the real $default bits.
package r;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class Animations {
    private static final MethodHandle TWEEN = Bridge.method(AnimationSpecKt.class, "tween$default", 5);
    private static final MethodHandle INFINITE_REPEATABLE = Bridge.method(AnimationSpecKt.class, "infiniteRepeatable-9IiC70o$default", 5);

    private Animations() {}

    /**
     * changed is dropped for 0, which Compose reads as uncertain, so the label is compared rather
     * than trusted as unchanged.
     */
    public static InfiniteTransition rememberInfiniteTransition(String label, Object composer, int changed) {
        return new InfiniteTransition(InfiniteTransitionKt.rememberInfiniteTransition(label, Bridge.composer(composer), 0, 0));
    }

    /** tween(durationMillis, delayMillis, easing) $default; the code passes no delay, so bit 1 is always set. */
    public static TweenSpec tween(int durationMillis, int mask, androidx.compose.animation.core.Easing easing) {
        return new TweenSpec((androidx.compose.animation.core.TweenSpec<?>) Bridge.call(TWEEN, durationMillis, 0, easing, mask, null));
    }

    /** infiniteRepeatable(animation, repeatMode = Restart, initialStartOffset) $default. */
    public static InfiniteRepeatableSpec infiniteRepeatable(TweenSpec animation, int mask) {
        return new InfiniteRepeatableSpec((androidx.compose.animation.core.InfiniteRepeatableSpec<?>) Bridge.call(INFINITE_REPEATABLE,
                (DurationBasedAnimationSpec<?>) animation.real, androidx.compose.animation.core.RepeatMode.Restart, 0L, mask, null));
    }

    /**
     * changed is likewise replaced by 0, while defaults passes through as the real $default mask.
     */
    @SuppressWarnings("unchecked")
    public static AnimationState animateFloat(InfiniteTransition transition, float initialValue, float targetValue, InfiniteRepeatableSpec spec,
            String label, Object composer, int changed, int defaults) {
        return new AnimationState(InfiniteTransitionKt.animateFloat((androidx.compose.animation.core.InfiniteTransition) transition.real,
                initialValue, targetValue, (androidx.compose.animation.core.InfiniteRepeatableSpec<Float>) spec.real, label,
                Bridge.composer(composer), 0, defaults));
    }
}
