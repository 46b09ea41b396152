// Stand-in for Compose's CommitTextCommand under the name R0.a_2: holds a real CommitTextCommand(text, newCursorPosition).
package R0;

public final class a_2 extends compose.Bridge.Wrapper {
    public a_2(String text, int newCursorPosition) {
        super(new androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition));
    }
}
