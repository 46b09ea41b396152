// Stand-in for Compose's Composer under the name app.runtime.UiComposer: one more name of the composer forwarder.
package app.runtime;

public abstract class UiComposer extends R.Composer {
    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
