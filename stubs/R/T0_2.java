// Stand-in for Compose's CompositionLocal under the name R.T0_2 (see R.CompositionLocal).
package R;

import java.util.function.Function;

public class T0_2 extends CompositionLocal {
    public T0_2(androidx.compose.runtime.CompositionLocal<?> real, Function<?, ?> map) {
        super(real, map);
    }
}
