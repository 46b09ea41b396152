// Stand-in for Compose's SpringSpec under the name r.U_2: holds a real SpringSpec; (mask, marker) is the $default
// constructor (mask 7: damping ratio, stiffness and visibility threshold all default).
package r;

public final class U_2 extends compose.Bridge.Wrapper {
    public U_2(int mask, Object marker) {
        super(make(mask));
    }

    private static androidx.compose.animation.core.SpringSpec<?> make(int mask) {
        try {
            return androidx.compose.animation.core.SpringSpec.class
                    .getConstructor(float.class, float.class, Object.class, int.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance(0f, 0f, null, mask, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
