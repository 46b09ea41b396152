// Stand-in for material3's LocalColorScheme under the name app.material.ColorLocals.colors (the same local as O.P_2.a).
package app.material;

public final class ColorLocals {
    private ColorLocals() {}

    public static final R.CompositionLocal colors = O.P_2.a;
}
