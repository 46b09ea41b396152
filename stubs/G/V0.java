// Stand-in for foundation's UndoManager under the name G.V0: holds the real manager; e set to true asks for the next
// snapshot (forceNextSnapshot), handed on when the key input next applies commands.
package G;

public final class V0 extends compose.Bridge.Wrapper {
    public boolean e;

    public V0(androidx.compose.foundation.text.UndoManager real) {
        super(real);
    }

    void handOn() {
        if (e) ((androidx.compose.foundation.text.UndoManager) real).forceNextSnapshot();
        e = false;
    }
}
