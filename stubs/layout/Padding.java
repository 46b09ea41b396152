// Stand-in for Compose's PaddingValues(start, top, end, bottom) under the name layout.Padding: holds the real padding values.
package layout;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class Padding extends Bridge.Wrapper {
    private static final MethodHandle PADDING_VALUES = Bridge.method(androidx.compose.foundation.layout.PaddingKt.class,
            "PaddingValues-a9UjIt4", 4);

    public Padding(float start, float top, float end, float bottom) {
        super(Bridge.call(PADDING_VALUES, start, top, end, bottom));
    }
}
