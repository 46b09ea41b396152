// Stand-in for Compose's Composer.Companion under the name runtime.ComposerDefaults (see R.k_2).
package runtime;

public final class ComposerDefaults {
    private ComposerDefaults() {}

    public static final Object empty = R.k_2.a;
}
