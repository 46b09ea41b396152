// Stand-in for two R8 outlines under the name internal.ComposerUtils: setCompositeKeyHash, the inlined
// compound-key-hash write of a layout node (see p3.j_2.i), and hashCombine(a, b, c) = (b + a) * c, the step of a
// data class's hashCode.
package internal;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static void setCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        p3.j_2.i(hash, composer, value, setter);
    }

    public static int hashCombine(int a, int b, int c) {
        return (b + a) * c;
    }
}
