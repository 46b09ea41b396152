/*
 * Lets locales act as map keys or set members by tag: equals, hashCode and toString all come from
 * toLanguageTag, so they stay consistent with each other.
 */
package app.locale;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Locale so that equality and hashing are based on its language tag.
 */
public final class LocaleWrapper {
    public final Locale locale;

    public LocaleWrapper(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (!(other instanceof LocaleWrapper)) {
            return false;
        }

        if (this == other) {
            return true;
        }

        // Locales with equal tags count as equal even when they are distinct objects, such as two
        // separately built en-US locales.
        return Intrinsics.areEqual((Object) this.locale.toLanguageTag(), (Object) ((LocaleWrapper) other).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
