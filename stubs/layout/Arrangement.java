// Stand-in for Compose's Arrangement under the name layout.Arrangement (y.k_2 and y.Arrangement hold the values).
package layout;

import y.h_2;

public final class Arrangement {
    private Arrangement() {}

    public static final h_2 Start = y.k_2.a;
    public static final h_2 start = y.k_2.a;
    public static final h_2 Top = y.k_2.c;
    public static final h_2 top = y.k_2.c;
    public static final h_2 Center = y.Arrangement.center;

    public static h_2 spacedBy(float space) {
        return y.k_2.g(space);
    }
}
