// Stand-in for material3's Icon (ImageVector overload, IconKt.Icon-ww6aTOc) under the name O.m0_2.a: the vector
// stand-in is unwrapped; mask is the real $default mask; $changed is passed as 0.
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import compose.Bridge;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class m0_2 {
    private static final MethodHandle ICON;

    static {
        try {
            ICON = MethodHandles.publicLookup().findStatic(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc",
                    MethodType.methodType(void.class, ImageVector.class, String.class, Modifier.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private m0_2() {}

    public static void a(Object imageVector, String contentDescription, Object modifier, long tint, Object composer,
            int changed, int mask) {
        Bridge.call(ICON, Bridge.real(imageVector), contentDescription, d0.p_2.real(modifier), tint,
                Bridge.composer(composer), 0, mask);
    }
}
