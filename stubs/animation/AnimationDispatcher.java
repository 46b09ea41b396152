// Stand-in for androidx.core's WindowInsetsAnimationCompat.Impl21.dispatchOnStart: hands on to the platform's dispatch down the view tree (API 30+).
package animation;

import android.view.View;

import geometry.Bounds;

public final class AnimationDispatcher {
    private AnimationDispatcher() {
    }

    public static void dispatchStart(View view, AnimationInfo info, Bounds bounds) {
        view.dispatchWindowInsetsAnimationStart(info.animation, bounds.bounds.toBounds());
    }
}
