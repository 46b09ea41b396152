// Stand-in for Compose's ColumnScope under the name y.u_2: holds the real scope (Bridge.scope makes it for a content
// lambda); layout.ColumnScope is an interface it implements.
package y;

public final class u_2 extends compose.Bridge.Wrapper implements layout.ColumnScope {
    public u_2(Object real) {
        super(real);
    }
}
