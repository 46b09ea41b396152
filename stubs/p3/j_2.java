// Stand-in for R8 outlines under the name p3.j_2: i is the inlined compound-key-hash write of a layout node
// (remember the hash and apply it through the setter); a and c are the outlined hashCode steps of Kotlin data
// classes: a(f, h, m) is (h + Float.hashCode(f)) * m, c(h, m, l) is (h + Long.hashCode(l)) * m.
package p3;

import compose.Bridge;

public final class j_2 {
    private j_2() {}

    @SuppressWarnings("unchecked")
    public static void i(int hash, Object composer, int value, Object setter) {
        androidx.compose.runtime.Composer c = Bridge.composer(composer);
        c.updateRememberedValue(hash);
        c.apply(value, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) Bridge.real(setter));
    }

    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
