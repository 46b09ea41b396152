// Stand-in for Kotlin's CharsKt.checkRadix under the name f.b_2: d(radix).
package f;

public final class b_2 {
    private b_2() {
    }

    public static int d(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
