// Stand-in for Compose's CompositionLocal under the name R.CompositionLocal: holds the real local and maps the
// value read from it to the stand-in type that the code casts to (e.g. a real ColorScheme to its stand-in).
package R;

import compose.Bridge;
import java.util.function.Function;

public class CompositionLocal extends Bridge.Wrapper {
    private final Function<Object, Object> map;

    @SuppressWarnings("unchecked")
    public CompositionLocal(androidx.compose.runtime.CompositionLocal<?> real, Function<?, ?> map) {
        super(real);
        this.map = (Function<Object, Object>) map;
    }

    public Object consume(androidx.compose.runtime.Composer composer) {
        return map.apply(composer.consume((androidx.compose.runtime.CompositionLocal<?>) real));
    }
}
