// Stand-in for Kotlin's EmptyList under the name app.collections.EmptyItems: INSTANCE is emptyList().
package app.collections;

import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
