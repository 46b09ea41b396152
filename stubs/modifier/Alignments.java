// Stand-in for Compose's Alignment.Companion under the name modifier.Alignments (d0.c_2 holds the values).
package modifier;

import d0.BiasAlignment;

public final class Alignments {
    private Alignments() {}

    public static final BiasAlignment CenterVertically = d0.c_2.l;
    public static final BiasAlignment Start = d0.c_2.n;
    public static final BiasAlignment Top = d0.c_2.k;
}
