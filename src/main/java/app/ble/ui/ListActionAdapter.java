/*
 * Adapts a Kotlin callback to java.util.function.Function by casting it to RouteHandler and its
 * result to List. Both kind branches make the same call, so kind does not change the outcome, and
 * an action that is not a RouteHandler fails with ClassCastException on apply.
 */
package app.ble.ui;

import java.util.List;
import java.util.function.Function;
import kotlin.jvm.functions.Function1;

public final class ListActionAdapter implements Function {
    public final Function1 action;
    public final int kind;

    public ListActionAdapter(Function1 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        List invoke;
        switch (this.kind) {
            case 0:
                invoke =  (List) ((app.routing.RouteHandler) this.action).invoke(obj);
                break;
            default:
                invoke =  (List) ((app.routing.RouteHandler) this.action).invoke(obj);
                break;
        }
        return invoke;
    }
}
