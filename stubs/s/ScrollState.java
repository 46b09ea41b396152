// Stand-in for Compose's ScrollState under the name s.ScrollState: holds the real scroll state.
package s;

public final class ScrollState extends compose.Bridge.Wrapper {
    public ScrollState(androidx.compose.foundation.ScrollState real) {
        super(real);
    }
}
