// Stand-in for Compose's KeyEvent (boxed) under the name t0.b_2: holds the real boxed KeyEvent; a is the Android event.
package t0;

public final class b_2 extends compose.Bridge.Wrapper {
    private static final java.lang.invoke.MethodHandle UNBOX = compose.Bridge.method(androidx.compose.ui.input.key.KeyEvent.class, "unbox-impl", 0);

    public final android.view.KeyEvent a;

    public b_2(androidx.compose.ui.input.key.KeyEvent real) {
        super(real);
        a = (android.view.KeyEvent) compose.Bridge.call(UNBOX, real);
    }
}
