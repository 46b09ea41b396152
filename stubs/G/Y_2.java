// Stand-in for foundation's KeyCommand under the name G.Y_2: holds the real command; a is editsText.
package G;

public final class Y_2 extends compose.Bridge.Wrapper {
    public final boolean a;

    public Y_2(androidx.compose.foundation.text.KeyCommand real) {
        super(real);
        a = real.getEditsText();
    }
}
