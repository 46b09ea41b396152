// Stand-in for ComposeUiNode.Companion's constructor and setters under the name node.ComposeNodeSetters.
package node;

public final class ComposeNodeSetters {
    private ComposeNodeSetters() {}

    public static final B0.i constructor = B0.j_2.b;
    public static final B0.h_2 setModifier = B0.j_2.d;
    public static final B0.h_2 setCompositionLocalMap = B0.j_2.e;
    public static final B0.h_2 setMeasurePolicy = B0.j_2.f;
    public static final B0.h_2 setCompoundKeyHash = B0.j_2.g;
    /**
     * An alias of setCompositionLocalMap; setHash likewise repeats setCompoundKeyHash.
     */
    public static final B0.h_2 setLocalMap = B0.j_2.e;
    public static final B0.h_2 setHash = B0.j_2.g;
}
