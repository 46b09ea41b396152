// Stand-in for Compose's PointerEventPass under the name pointer.PointerPass: Main is the real PointerEventPass.Main.
package pointer;

public final class PointerPass {
    private PointerPass() {}

    public static final androidx.compose.ui.input.pointer.PointerEventPass Main = androidx.compose.ui.input.pointer.PointerEventPass.Main;
}
