// Stand-in for foundation's TextLayoutResultProxy under the name G.N0_2: holds the real proxy.
package G;

public final class N0_2 extends compose.Bridge.Wrapper {
    public N0_2(androidx.compose.foundation.text.TextLayoutResultProxy real) {
        super(real);
    }
}
