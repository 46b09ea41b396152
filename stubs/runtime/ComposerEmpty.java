// Stand-in for Compose's Composer.Empty under the name runtime.ComposerEmpty (see R.k_2).
package runtime;

public final class ComposerEmpty {
    private ComposerEmpty() {}

    public static final Object INSTANCE = R.k_2.a;
}
