// Stand-in for androidx.core's WindowInsetsAnimationCompat under the name animation.AnimationInfo: holds the platform animation (API 30+) that the compat one wraps.
package animation;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class AnimationInfo {
    public final WindowInsetsAnimation animation;

    public AnimationInfo(int typeMask, Interpolator interpolator, long durationMillis) {
        animation = new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
