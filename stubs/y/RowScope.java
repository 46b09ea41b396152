// Stand-in for Compose's RowScope under the name y.RowScope (y.f0_2 holds the real scope): weightModifier() =
// Modifier.weight(1f), see y.f0_2.a.
package y;

public interface RowScope {
    static d0.p_2 weightModifier() {
        return f0_2.a();
    }
}
