// Stand-in for Compose's spring() under the name animation.AnimationSpecs: the pager fling's snap spec,
// spring(stiffness = StiffnessMediumLow, visibilityThreshold) with the damping ratio at its default (mask bit 0).
package animation;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class AnimationSpecs {
    private static final MethodHandle SPRING = Bridge.method(androidx.compose.animation.core.AnimationSpecKt.class, "spring$default", 5);

    private AnimationSpecs() {}

    public static androidx.compose.animation.core.SpringSpec<Float> spring(int mask, float visibilityThreshold) {
        @SuppressWarnings("unchecked")
        androidx.compose.animation.core.SpringSpec<Float> spec = (androidx.compose.animation.core.SpringSpec<Float>) Bridge.call(SPRING, 1f,
                androidx.compose.animation.core.Spring.StiffnessMediumLow, visibilityThreshold, mask, null);
        return spec;
    }
}
