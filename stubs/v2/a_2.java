// Stand-in for Compose's stringResource under the name v2.a_2: P(id, composer) and Q(id, formatArgs, composer)
// call the real stringResource with the real composer.
package v2;

import androidx.compose.ui.res.StringResources_androidKt;
import compose.Bridge;

public final class a_2 {
    private a_2() {}

    public static String P(int id, Object composer) {
        return StringResources_androidKt.stringResource(id, Bridge.composer(composer), 0);
    }

    public static String Q(int id, Object[] formatArgs, Object composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, Bridge.composer(composer), 0);
    }
}
