// Stand-in for Compose's CompositionLocalMap under the name R.j0_2: holds the real map, which the node setters receive.
package R;

import compose.Bridge;

public final class j0_2 extends Bridge.Wrapper implements CompositionLocalMap {
    public j0_2(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
