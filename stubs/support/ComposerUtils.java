// Stand-in for the inlined compound-key-hash write of a layout node under the name support.ComposerUtils (see p3.j_2.i).
package support;

public final class ComposerUtils {
    private ComposerUtils() {}

    public static void updateCompoundKey(int hash, Object composer, int value, Object setter) {
        p3.j_2.i(hash, composer, value, setter);
    }
}
