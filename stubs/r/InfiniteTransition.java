// Stand-in for Compose's InfiniteTransition under the name r.InfiniteTransition: holds the real transition.
package r;

public final class InfiniteTransition extends compose.Bridge.Wrapper {
    public InfiniteTransition(androidx.compose.animation.core.InfiniteTransition real) {
        super(real);
    }
}
