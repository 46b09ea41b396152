package app.permission.ui;

/** ThemedLambda under the name CardContentRenderer builds its Surface bodies by (kinds 9 and 10). */
public final class ContentLambda extends ThemedLambda {
    public ContentLambda(material.ThemeColors colors, int kind) {
        super(colors, kind);
    }
}
