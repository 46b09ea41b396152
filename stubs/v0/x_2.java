// Stand-in for a Compose ui.platform default-value lambda under the name v0.x_2 (R8-merged, the int picks it): the
// default of a staticCompositionLocalOf; kind 0's local has no default, so reading it unprovided fails as Compose's
// noLocalProvidedFor does.
package v0;

public final class x_2 implements kotlin.jvm.functions.Function0<Object> {
    private final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal (default " + kind + ") not present");
    }
}
