// Stand-in for an R8-merged holder under the name e0.Transforms: rotate = Compose's Modifier.rotate(degrees).
// (Its range(int, int) is Kotlin's `until`, which returns the Kotlin helpers' u3.IntRange.)
package e0;

public final class Transforms {
    private Transforms() {}

    public static d0.p_2 rotate(Object modifier, float degrees) {
        return d0.p_2.of(androidx.compose.ui.draw.RotateKt.rotate(d0.p_2.real(modifier), degrees));
    }
}
