// Stand-in for R8's outlined hashCode steps under the name p3.j_2 (Kotlin data-class hashing): a(f, h, m) is
// (h + Float.hashCode(f)) * m, c(h, m, l) is (h + Long.hashCode(l)) * m.
package p3;

public final class j_2 {
    private j_2() {
    }

    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
