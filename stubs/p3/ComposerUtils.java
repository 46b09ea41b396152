// Stand-in for the inlined compound-key-hash write of a layout node under the name p3.ComposerUtils (see p3.j_2.i).
package p3;

public final class ComposerUtils {
    private ComposerUtils() {}

    public static void updateCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        p3.j_2.i(hash, composer, value, setter);
    }
}
