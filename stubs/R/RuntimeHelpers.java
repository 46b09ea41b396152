// Stand-in for Compose's Updater.set and LaunchedEffect under the name R.RuntimeHelpers (see R.b_2.w, R.b_2.f).
package R;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void set(Object composer, Object value, Object setter) {
        R.b_2.w(composer, value, setter);
    }

    public static void launchedEffect(Object composer, Object key1, Object block) {
        R.b_2.f(composer, key1, block);
    }
}
