// Stand-in for an R8 outline under the name p3.j_2: i is the inlined compound-key-hash write of a layout node
// (remember the hash and apply it through the setter).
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
}
