// Stand-in for Compose's Density under the name unit.Density: holds the real Density; fontScale() is its
// fontScale, toPx(textUnit) is toPx--R2X_6o (a TextUnit to pixels), toSp(px) is toSp-kPz2Gy4 (pixels to a TextUnit).
package unit;

import compose.Bridge;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Density extends Bridge.Wrapper {
    private static final MethodHandle TO_PX;
    private static final MethodHandle TO_SP;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            TO_PX = lookup.findVirtual(androidx.compose.ui.unit.Density.class, "toPx--R2X_6o", MethodType.methodType(float.class, long.class));
            TO_SP = lookup.findVirtual(androidx.compose.ui.unit.Density.class, "toSp-kPz2Gy4", MethodType.methodType(long.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public Density(androidx.compose.ui.unit.Density real) {
        super(real);
    }

    public float fontScale() {
        return ((androidx.compose.ui.unit.Density) real).getFontScale();
    }

    public float toPx(long textUnit) {
        return (Float) Bridge.call(TO_PX, real, textUnit);
    }

    public long toSp(float px) {
        return (Long) Bridge.call(TO_SP, real, px);
    }
}
