// Stand-in for Compose's LocaleList under the name intl.LocaleWrapperList: holds the real list; items are its locales
// as the code's Locale (app.locale.LocaleWrapper).
package intl;

import java.util.ArrayList;
import java.util.List;

public final class LocaleWrapperList extends compose.Bridge.Wrapper {
    public final List<app.locale.LocaleWrapper> items = new ArrayList<>();

    public LocaleWrapperList(androidx.compose.ui.text.intl.LocaleList real) {
        super(real);
        for (androidx.compose.ui.text.intl.Locale locale : real.getLocaleList()) {
            items.add(new app.locale.LocaleWrapper(java.util.Locale.forLanguageTag(locale.toLanguageTag())));
        }
    }
}
