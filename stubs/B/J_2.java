// Stand-in for a pinnable item (Compose's PinnableContainer with its PinnedHandle, as LazyLayoutPinnableItem is both)
// under the name B.J_2: holds the real container; a() pins it, b() releases the pin.
package B;

public final class J_2 extends compose.Bridge.Wrapper {
    private androidx.compose.ui.layout.PinnableContainer.PinnedHandle handle;

    public J_2(androidx.compose.ui.layout.PinnableContainer real) {
        super(real);
    }

    public void a() {
        handle = ((androidx.compose.ui.layout.PinnableContainer) real).pin();
    }

    public void b() {
        if (handle != null) handle.release();
        handle = null;
    }
}
