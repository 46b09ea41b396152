// Stand-in for Compose's ProvidableCompositionLocal under the name R.g0_2 (a R.T0_2 over the real local; the value is
// read as it is).
package R;

public final class g0_2 extends T0_2 {
    public g0_2(androidx.compose.runtime.ProvidableCompositionLocal<?> real) {
        super(real, value -> value);
    }
}
