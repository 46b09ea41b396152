// Stand-in for Compose's InfiniteRepeatableSpec under the name r.InfiniteRepeatableSpec: holds the real spec.
package r;

import androidx.compose.animation.core.DurationBasedAnimationSpec;

public final class InfiniteRepeatableSpec extends compose.Bridge.Wrapper {
    InfiniteRepeatableSpec(androidx.compose.animation.core.InfiniteRepeatableSpec<?> real) {
        super(real);
    }

    /** InfiniteRepeatableSpec(animation, repeatMode, initialStartOffset) with the StartOffset packed in a long. */
    public InfiniteRepeatableSpec(TweenSpec animation, RepeatMode repeatMode, long initialStartOffset) {
        super(make(animation, repeatMode, initialStartOffset));
    }

    private static androidx.compose.animation.core.InfiniteRepeatableSpec<?> make(TweenSpec animation, RepeatMode repeatMode, long startOffset) {
        try {
            return androidx.compose.animation.core.InfiniteRepeatableSpec.class
                    .getConstructor(DurationBasedAnimationSpec.class, androidx.compose.animation.core.RepeatMode.class, long.class,
                            kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(animation.real, repeatMode.real, startOffset, null);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure surfaces here as an IllegalStateException, which the Compose
            // constructor itself never throws.
            throw new IllegalStateException(e);
        }
    }
}
