// Stand-in for Compose's Composer.Companion under the name app.runtime.RememberSlots (see R.k_2).
package app.runtime;

public final class RememberSlots {
    private RememberSlots() {}

    public static final Object EMPTY = R.k_2.a;
}
