// Stand-in for Compose's KeyboardActionScope under the name G.d0_2: holds the real scope a KeyboardActions handler
// runs in.
package G;

public final class d0_2 extends compose.Bridge.Wrapper {
    public d0_2(androidx.compose.foundation.text.KeyboardActionScope real) {
        super(real);
    }
}
