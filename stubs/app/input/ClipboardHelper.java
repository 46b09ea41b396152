// Stand-in for Compose's AndroidClipboardManager under the name app.input.ClipboardHelper: holds the real
// AndroidClipboardManager over the android ClipboardManager, which the code reads as field clipboard.
package app.input;

public final class ClipboardHelper extends compose.Bridge.Wrapper implements C0.z0_2 {
    public final android.content.ClipboardManager clipboard;

    public ClipboardHelper(android.content.ClipboardManager clipboard) {
        super(new androidx.compose.ui.platform.AndroidClipboardManager(clipboard));
        this.clipboard = clipboard;
    }
}
