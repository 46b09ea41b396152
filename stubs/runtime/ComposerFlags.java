// Stand-in for Compose's updateChangedFlags under the name runtime.ComposerFlags (see R.b_2.z).
package runtime;

public final class ComposerFlags {
    private ComposerFlags() {}

    public static int updateChangedFlags(int flags) {
        return R.b_2.z(flags);
    }
}
