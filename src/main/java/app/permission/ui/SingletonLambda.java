package app.permission.ui;

import compose.Bridge;
import kotlin.Unit;

/**
 * The onboarding screens' capture-free slot bodies, built once in PermissionScreensKt's static
 * init (kind picks the body): button labels (0-3 and 6-10) and the warning badge in the pink card
 * heading an error screen (4 on the Bluetooth error hint, 5 on ErrorContent). The outlined and text
 * buttons' "Try again" (0, 9), "Not now" (1) and "Open settings" (7) are CardContentRenderer's
 * labels (5, 7, 6) in the screen's colours.
 */
public final class SingletonLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;

    public SingletonLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        int label = kind == 0 || kind == 9 ? 5 : kind == 1 ? 7 : kind == 7 ? 6 : -1;
        if (label >= 0) {
            O.ThemeColors colors = (O.ThemeColors) ((R.Composer) composer).consume(O.ThemeColorsKt.localThemeColors);
            new CardContentRenderer(colors, label).invoke(scope, composer, changed);
        } else if (kind == 4 || kind == 5) {
            OnboardingContentKt.ErrorBadge(Bridge.composer(composer), 0);
        } else {
            OnboardingContentKt.OnboardingButtonLabel(kind, Bridge.composer(composer), 0);
        }
        return Unit.INSTANCE;
    }
}
