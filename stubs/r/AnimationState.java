// Stand-in for Compose's InfiniteTransition.TransitionAnimationState under the name r.AnimationState: field state is
// the real animation state (the code reads state.getValue()).
package r;

public final class AnimationState extends compose.Bridge.Wrapper {
    public final androidx.compose.runtime.State<?> state;

    public AnimationState(androidx.compose.runtime.State<?> real) {
        super(real);
        this.state = real;
    }
}
