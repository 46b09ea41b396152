/*
 * Immutable value holding a URL and the span it occupies in some text as start and endExclusive.
 * Equality, hashing and toString all cover all three fields.
 */
package app.ble.ui;

import app.noise.StringUtils;
import internal.ComposerUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UrlMatch {
    public final String url;
    public final int start;
    public final int endExclusive;

    /**
     * The span is stored as given; nothing here checks that start is at most endExclusive.
     */
    public UrlMatch(int start, int endExclusive, String url) {
        this.start = start;
        this.endExclusive = endExclusive;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlMatch)) {
            return false;
        }
        UrlMatch urlMatch = (UrlMatch) obj;
        return this.start == urlMatch.start && this.endExclusive == urlMatch.endExclusive && Intrinsics.areEqual(this.url, urlMatch.url);
    }

    @Override
    public final int hashCode() {
        // url must not be null, because hashCode dereferences it, while equals tolerates a null
        // url through areEqual.
        return this.url.hashCode() + ComposerUtils.hashCombine(this.endExclusive, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UrlMatch(start=");
        sb.append(this.start);
        sb.append(", endExclusive=");
        sb.append(this.endExclusive);
        sb.append(", url=");
        return StringUtils.appendField(sb, this.url, ')');
    }
}
