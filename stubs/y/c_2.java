// Stand-in for Compose's Spacer under the name y.c_2.c (R8 order: composer first, then the modifier).
package y;

public final class c_2 {
    private c_2() {}

    public static void c(Object composer, Object modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(d0.p_2.real(modifier), compose.Bridge.composer(composer), 0);
    }
}
