// Stand-in for Compose's Updater.set and updateChangedFlags under the name runtime.Updater (see R.b_2.w, R.b_2.z).
package runtime;

public final class Updater {
    private Updater() {}

    public static void set(Object composer, Object value, Object setter) {
        R.b_2.w(composer, value, setter);
    }

    public static int changedFlags(int flags) {
        return R.b_2.z(flags);
    }
}
