// Stand-in for Compose's RepeatMode under the name r.RepeatMode: Restart and Reverse hold the real constants.
package r;

public final class RepeatMode extends compose.Bridge.Wrapper {
    public static final RepeatMode Restart = new RepeatMode(androidx.compose.animation.core.RepeatMode.Restart);
    public static final RepeatMode Reverse = new RepeatMode(androidx.compose.animation.core.RepeatMode.Reverse);

    private RepeatMode(androidx.compose.animation.core.RepeatMode real) {
        super(real);
    }
}
