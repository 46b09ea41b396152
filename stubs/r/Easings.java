// Stand-in for Compose's easing constants under the name r.Easings (real Easing objects).
package r;

public final class Easings {
    private Easings() {}

    public static final androidx.compose.animation.core.Easing linear = androidx.compose.animation.core.EasingKt.getLinearEasing();
}
