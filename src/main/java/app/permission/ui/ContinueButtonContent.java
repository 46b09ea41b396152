/*
 * Composes the permission list's Continue bar inside a Surface. ContinueBar gets the click handler
 * and the colour scheme held in the captured theme colours.
 */
package app.permission.ui;

import androidx.compose.material3.ColorScheme;

import compose.Bridge;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** The permission list's bottom bar (a Surface body, kind 0): the Continue button that calls onContinue. */
public final class ContinueButtonContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Function0 onContinue;
    public final O.ThemeColors colors;
    public final int kind;

    public ContinueButtonContent(Function0 onContinue, O.ThemeColors colors, int kind) {
        this.onContinue = onContinue;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // colors.real must hold a ColorScheme, or the cast throws ClassCastException. The composer
        // is adapted through Bridge.composer before the call.
        OnboardingContentKt.ContinueBar(onContinue, (ColorScheme) colors.real, Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
