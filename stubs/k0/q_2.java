// Stand-in for Compose's Color value class under the name k0.q_2 (R8 names): the boxed Color (value = the ULong
// bits) and the Color companion/helpers the code calls; the other Color names forward here.
package k0;

import compose.Bridge;
import java.lang.invoke.MethodHandle;

public class q_2 {
    private static final MethodHandle COPY = Bridge.method(androidx.compose.ui.graphics.Color.class, "copy-wmQWz5c$default", 7);
    private static final MethodHandle EQUALS = Bridge.method(androidx.compose.ui.graphics.Color.class, "equals-impl0", 2);
    private static final MethodHandle RED = Bridge.method(androidx.compose.ui.graphics.Color.class, "getRed-impl", 1);
    private static final MethodHandle GREEN = Bridge.method(androidx.compose.ui.graphics.Color.class, "getGreen-impl", 1);
    private static final MethodHandle BLUE = Bridge.method(androidx.compose.ui.graphics.Color.class, "getBlue-impl", 1);
    private static final MethodHandle BOX = Bridge.method(androidx.compose.ui.graphics.Color.class, "box-impl", 1);
    private static final MethodHandle TO_ARGB = Bridge.method(androidx.compose.ui.graphics.ColorKt.class, "toArgb-8_81llA", 1);

    /** Color.Black, Color.White, Color.Unspecified. */
    public static final long b = companion("getBlack-0d7_KjU");
    public static final long d = companion("getWhite-0d7_KjU");
    public static final long UNSPECIFIED = companion("getUnspecified-0d7_KjU");

    /** The boxed color (Color's ULong bits). */
    public final long value;

    public q_2(long value) {
        this.value = value;
    }

    private static long companion(String getter) {
        try {
            return (Long) androidx.compose.ui.graphics.Color.Companion.getClass().getMethod(getter).invoke(androidx.compose.ui.graphics.Color.Companion);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Color.copy(alpha = alpha): mask 14 keeps red, green and blue (the only mask the code passes). */
    public static long b(long color, float alpha, int mask) {
        return (Long) Bridge.call(COPY, color, alpha, 0f, 0f, 0f, mask, null);
    }

    public static float e(long color) {
        return (Float) Bridge.call(BLUE, color);
    }

    public static float g(long color) {
        return (Float) Bridge.call(GREEN, color);
    }

    public static float h(long color) {
        return (Float) Bridge.call(RED, color);
    }

    public static boolean same(long a, long b) {
        return (Boolean) Bridge.call(EQUALS, a, b);
    }

    public static int toArgb(long color) {
        return (Integer) Bridge.call(TO_ARGB, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(Bridge.call(BOX, value));
    }
}
