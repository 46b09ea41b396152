// Stand-in for an R8-merged material3 holder under the name O.Controls: button / outlinedButton / textButton are
// Button, OutlinedButton and TextButton (see O.q1_2; R8 kept 8 and 7 of their 10 parameters, the last being the
// content; the unnamed ones are taken in declaration order and always left at their defaults); card is Card (R8
// dropped border, real parameter 4); cardColors(container) is CardDefaults.cardColors-ro_MJ88; cardElevation(dp,
// mask) is CardDefaults.cardElevation-aqJV_2Y, which needs a composer, so it is resolved inside card.
package O;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.graphics.Shape;
import compose.Bridge;
import java.lang.invoke.MethodHandle;

public final class Controls {
    private static final MethodHandle CARD_COLORS = Bridge.method(CardDefaults.class, "cardColors-ro_MJ88", 7);
    private static final MethodHandle CARD_ELEVATION = Bridge.method(CardDefaults.class, "cardElevation-aqJV_2Y", 9);

    private Controls() {}

    /** CardDefaults.cardElevation's arguments, resolved with the composer by card. */
    private static final class Elevation {
        final float defaultElevation;
        final int mask;

        Elevation(float defaultElevation, int mask) {
            this.defaultElevation = defaultElevation;
            this.mask = mask;
        }
    }

    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object content, Object composer, int changed, int mask) {
        q1_2.button(q1_2.BUTTON, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, mask);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Object composer, int changed, int mask) {
        q1_2.button(q1_2.OUTLINED, onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, mask | 1 << 7);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int mask) {
        q1_2.button(q1_2.TEXT, onClick, modifier, enabled, shape, colors, elevation, null, null, content, composer, mask | 1 << 6 | 1 << 7);
    }

    public static void card(Object modifier, Object shape, Object colors, Object elevation, Object content, Object composer,
            int changed, int mask) {
        androidx.compose.runtime.Composer real = Bridge.composer(composer);
        CardElevation cardElevation = null;
        if (elevation instanceof Elevation) {
            Elevation e = (Elevation) elevation;
            cardElevation = (CardElevation) Bridge.call(CARD_ELEVATION, CardDefaults.INSTANCE, e.defaultElevation, 0f, 0f, 0f,
                    0f, 0f, real, 0, e.mask);
        } else {
            mask |= 1 << 3;
        }
        CardKt.Card(d0.p_2.real(modifier), (Shape) Bridge.real(shape), (CardColors) Bridge.real(colors), cardElevation, null,
                Bridge.content3(content, Bridge::scope), real, 0, mask | 1 << 4);
    }

    public static CardColors cardColors(long containerColor, Object composer, int changed) {
        return (CardColors) Bridge.call(CARD_COLORS, CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L,
                Bridge.composer(composer), 0, 14);
    }

    public static Object cardElevation(float defaultElevation, int mask) {
        return new Elevation(defaultElevation, mask);
    }
}
