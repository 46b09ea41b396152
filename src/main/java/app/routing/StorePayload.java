/*
 * Pairs a delivered list with a read list as an immutable value. Equality and hashing cover both
 * fields, and toString prints both.
 */
package app.routing;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StorePayload {
    public final List delivered;
    public final List read;

    public StorePayload(List delivered, List read) {
        this.delivered = delivered;
        this.read = read;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorePayload)) {
            return false;
        }
        StorePayload it = (StorePayload) other;
        // Intrinsics.areEqual accepts null fields, but hashCode dereferences both lists, so null
        // lists break hashing.
        if (!Intrinsics.areEqual(this.delivered, it.delivered)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.read, it.read)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.delivered.hashCode();
        // Integer.hashCode(x) is x, so the result is 31 * delivered.hashCode() + read.hashCode().
        return this.read.hashCode() + (Integer.hashCode(result) * 31);
    }

    public final String toString() {
        return "StorePayload(delivered=" + this.delivered + ", read=" + this.read + ")";
    }
}
