// Stand-in for material3's MaterialTheme under the name O.p0_2.a(colorScheme, shapes, typography, content, ...):
// stand-ins are unwrapped; mask is the real $default mask; $changed is passed as 0.
package O;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import compose.Bridge;

public final class p0_2 {
    private p0_2() {}

    public static void a(Object colorScheme, Object shapes, Object typography, Object content, Object composer, int changed,
            int mask) {
        MaterialThemeKt.MaterialTheme((ColorScheme) Bridge.real(colorScheme), (Shapes) Bridge.real(shapes),
                (androidx.compose.material3.Typography) Bridge.real(typography), Bridge.content(content),
                Bridge.composer(composer), 0, mask);
    }
}
