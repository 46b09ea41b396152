// Stand-in for Compose's Arrangement under the name y.Arrangement (y.k_2 holds the R8-named members).
package y;

public final class Arrangement {
    private Arrangement() {}

    public static final h_2 start = k_2.a;
    public static final h_2 top = k_2.c;
    public static final h_2 center = h_2.of(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter());

    public static h_2 spacedBy(float space) {
        return k_2.g(space);
    }
}
