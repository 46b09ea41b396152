// Stand-in for an R8-outlined Kotlin string template under the name app.ble.ui.StringHelpers: prefixed(i, p) is "$p$i".
package app.ble.ui;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
