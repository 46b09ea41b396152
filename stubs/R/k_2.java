// Stand-in for Compose's Composer.Companion under the name R.k_2: a = Composer.Empty (as the composer stand-ins
// report it; see R.T_2). The other Empty names (R.ComposerCompanion.empty, runtime.ComposerEmpty.INSTANCE,
// app.runtime.RememberSlots.EMPTY, runtime.ComposerDefaults.empty) are this object.
package R;

public final class k_2 {
    private k_2() {}

    public static final T_2 a = new T_2();
}
