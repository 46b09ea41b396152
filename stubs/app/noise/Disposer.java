// Stand-in for the onDispose results of library DisposableEffects under the name app.noise.Disposer: a real
// DisposableEffectResult. Kind 11: Accompanist-style permission state, drop the launcher (ActionFunction kind 13).
package app.noise;

public final class Disposer implements androidx.compose.runtime.DisposableEffectResult {
    private final int kind;
    private final Object target;

    public Disposer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind != 11) throw new IllegalStateException("Disposer kind " + kind);
        ((app.permissions.Controller) target).listener = null;
    }
}
