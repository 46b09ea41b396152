// Stand-in for Compose's LazyItemScope under the name A.c_2: holds the real scope (Bridge.scope makes it for a lazy
// item's content); app.ble.LazyItemScope is an interface it implements.
package A;

public final class c_2 extends compose.Bridge.Wrapper implements app.ble.LazyItemScope {
    public c_2(Object real) {
        super(real);
    }
}
