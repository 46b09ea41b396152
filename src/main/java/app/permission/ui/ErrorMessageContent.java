/*
 * Composes the error card's message text. The captured message and the colour scheme held in the
 * theme colours go to ErrorMessage, which centres the text across the card's full width.
 */
package app.permission.ui;

import androidx.compose.material3.ColorScheme;

import compose.Bridge;
import kotlin.Unit;

/** The error screen's card body (a ColumnScope body, kind 0): the failure's message. */
public final class ErrorMessageContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final O.ThemeColors colors;
    public final String errorMessage;
    public final int kind;

    public ErrorMessageContent(O.ThemeColors colors, String errorMessage, int kind) {
        this.colors = colors;
        this.errorMessage = errorMessage;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // colors.real must hold a ColorScheme, or the cast fails.
        OnboardingContentKt.ErrorMessage((ColorScheme) colors.real, errorMessage, Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
