// Stand-in for an R8 outline under the name app.ble.ui.TextBuilders: builder(a, b) = new StringBuilder(a).append(b).
package app.ble.ui;

final class TextBuilders {
    private TextBuilders() {
    }

    static StringBuilder builder(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
