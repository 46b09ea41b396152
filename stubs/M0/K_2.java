// Stand-in for Compose's TextRange (a value class of long) under the name M0.K_2: a(a, b) is TextRange.equals-impl0.
package M0;

public final class K_2 {
    private K_2() {}

    public static boolean a(long a, long b) {
        return a == b;
    }
}
