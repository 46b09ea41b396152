// Stand-in for Compose's TweenSpec under the name r.TweenSpec: holds the real spec.
package r;

public final class TweenSpec extends compose.Bridge.Wrapper {
    public TweenSpec(androidx.compose.animation.core.TweenSpec<?> real) {
        super(real);
    }
}
