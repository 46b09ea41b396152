// Stand-in for Compose's Updater.set under the name runtime.Updater (see R.b_2.w).
package runtime;

public final class Updater {
    private Updater() {}

    public static void set(Object composer, Object value, Object setter) {
        R.b_2.w(composer, value, setter);
    }
}
