// Stand-in for ComposeUiNode.Companion's constructor and setters under the name B0.ComposeNodeSetters.
package B0;

public final class ComposeNodeSetters {
    private ComposeNodeSetters() {}

    public static final i constructor = j_2.b;
    public static final h_2 setModifier = j_2.d;
    public static final h_2 setLocalMap = j_2.e;
    public static final h_2 setMeasurePolicy = j_2.f;
    public static final h_2 setCompositeKeyHash = j_2.g;
}
