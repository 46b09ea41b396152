// Stand-in for Compose's ClipboardManager under the name C0.z0_2: implemented by app.input.ClipboardHelper
// (AndroidClipboardManager), which holds the real one.
package C0;

public interface z0_2 {
}
