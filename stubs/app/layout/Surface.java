// Stand-in for Compose's PointerInputScope under the name app.layout.Surface (v0.u_2 holds the real scope):
// size() = the scope's size, a packed IntSize (width in the high 32 bits).
package app.layout;

public interface Surface {
    long size();
}
