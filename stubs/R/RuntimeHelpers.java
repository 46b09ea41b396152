// Stand-in for Compose's Updater.set under the name R.RuntimeHelpers (see R.b_2.w).
package R;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void set(Object composer, Object value, Object setter) {
        R.b_2.w(composer, value, setter);
    }
}
