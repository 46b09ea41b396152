// Stand-in for Compose's Composer.Companion under the name R.ComposerCompanion (see R.k_2).
package R;

public final class ComposerCompanion {
    private ComposerCompanion() {}

    public static final Object empty = k_2.a;
}
