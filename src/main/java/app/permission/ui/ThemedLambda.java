package app.permission.ui;

import androidx.compose.material3.ColorScheme;

import compose.Bridge;

import material.ThemeColors;
import kotlin.Unit;

/**
 * Slot bodies and restart blocks that capture the screen's colours (kind picks which). Surface
 * bodies: 0 and 1 the battery screen's info cards, 7 the permission list's intro card (9 and 10,
 * CardContentRenderer's under the name ContentLambda, draw nothing: no screen builds CardContentRenderer
 * 8 and 9). Restart blocks, which compose their
 * function again with the captured changed flags: 2 ShowBatteryHint, 3 ShowBluetoothErrorHint,
 * 4 ShowBluetoothOffHint, 5 ShowLocationOffHint, 6 ShowLocationErrorHint.
 */
public class ThemedLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ThemeColors colors;
    public final int changed;
    public final int kind;

    public ThemedLambda(ThemeColors colors, int kind) {
        this(colors, 0, kind);
    }

    public ThemedLambda(ThemeColors colors, int changed, int kind) {
        this.colors = colors;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ColorScheme scheme = (ColorScheme) colors.real;
        int flags = R.b_2.z(changed | 1);
        switch (kind) {
            case 0:
            case 1:
                OnboardingContentKt.BatteryInfoCard(scheme, kind, Bridge.composer(composer), 0);
                break;
            case 2:
                PermissionScreensKt.ShowBatteryHint((O.ThemeColors) colors, (R.Composer) composer, flags);
                break;
            case 3:
                PermissionScreensKt.ShowBluetoothErrorHint((O.ThemeColors) colors, (R.Composer) composer, flags);
                break;
            case 4:
                PermissionScreensKt.ShowBluetoothOffHint((O.ThemeColors) colors, (R.Composer) composer, flags);
                break;
            case 5:
                PermissionScreensKt.ShowLocationOffHint((O.ThemeColors) colors, (R.Composer) composer, flags);
                break;
            case 6:
                PermissionScreensKt.ShowLocationErrorHint((O.ThemeColors) colors, (R.Composer) composer, flags);
                break;
            case 7:
                OnboardingContentKt.PermissionIntroCard(scheme, Bridge.composer(composer), 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
