// Stand-in for Compose's Alignment.Companion under the name ui.Alignments (d0.c_2 holds the values):
// startAlignment/start = Start, endAlignment = End, centerAlignment = CenterVertically.
package ui;

import d0.BiasAlignment;

public final class Alignments {
    private Alignments() {}

    public static final BiasAlignment start = d0.c_2.n;
    public static final BiasAlignment startAlignment = d0.c_2.n;
    public static final BiasAlignment endAlignment = d0.c_2.p;
    public static final BiasAlignment centerAlignment = d0.c_2.l;
}
