// Stand-in for Compose's Alignment.Companion under the name d0.Alignment (d0.c_2 holds the R8-named values).
package d0;

/**
 * Exposes only eight Alignment.Companion values, unlike Compose, whose TopEnd, End and others have
 * no field here.
 */
public final class Alignment {
    private Alignment() {}

    private static final androidx.compose.ui.Alignment.Companion A = androidx.compose.ui.Alignment.Companion;

    public static final BiasAlignment top = c_2.k;
    public static final BiasAlignment centerVertically = c_2.l;
    public static final BiasAlignment start = c_2.n;
    public static final BiasAlignment center = BiasAlignment.of(A.getCenter());
    public static final BiasAlignment centerHorizontally = BiasAlignment.of(A.getCenterHorizontally());
    public static final BiasAlignment topStart = BiasAlignment.of(A.getTopStart());
    public static final BiasAlignment bottom = BiasAlignment.of(A.getBottom());
    public static final BiasAlignment bottomCenter = BiasAlignment.of(A.getBottomCenter());
}
