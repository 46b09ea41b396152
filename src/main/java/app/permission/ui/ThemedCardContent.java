package app.permission.ui;

/** CardContentRenderer (its card bodies 0-4) under the name PermissionScreensKt builds them by. */
public final class ThemedCardContent extends CardContentRenderer {
    public ThemedCardContent(O.ThemeColors colors, int variant) {
        super(colors, variant);
    }
}
