// Stand-in for Compose's PageSize under the name lazylist.ItemArrangement: standard = PageSize.Fill.
package lazylist;

public final class ItemArrangement extends compose.Bridge.Wrapper {
    public static final ItemArrangement standard = new ItemArrangement(androidx.compose.foundation.pager.PageSize.Fill.INSTANCE);

    private ItemArrangement(androidx.compose.foundation.pager.PageSize real) {
        super(real);
    }
}
