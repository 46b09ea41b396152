/*
 * Fills the battery screen's main button: a small spinner and a loading text while isLoading
 * holds, and otherwise the label for turning battery optimisation off.
 */
package app.permission.ui;

import androidx.compose.material3.ColorScheme;

import compose.Bridge;
import kotlin.Unit;

/** The battery screen's main button label (a RowScope body): a spinner while loading. */
public final class LoadingButtonContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean isLoading;
    public final O.ThemeColors colors;

    public LoadingButtonContent(boolean isLoading, O.ThemeColors colors) {
        this.isLoading = isLoading;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Both values are final fields set at construction, so a different isLoading needs a new
        // instance.
        OnboardingContentKt.LoadingButtonLabel(isLoading, (ColorScheme) colors.real, Bridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
