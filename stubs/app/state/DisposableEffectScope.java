// Stand-in for Compose's DisposableEffectScope under the name app.state.DisposableEffectScope: holds the real scope
// that R.b_2.d hands to a first-commit DisposableEffect block.
package app.state;

public final class DisposableEffectScope extends compose.Bridge.Wrapper {
    public DisposableEffectScope(androidx.compose.runtime.DisposableEffectScope real) {
        super(real);
    }
}
