// Stand-in for the restart lambda of CommonUtils.verticalLazyList (an R8 lambda class) under the name
// lazylist.LazyListRestart: on recomposition it calls verticalLazyList again with the same arguments and
// updateChangedFlags(changed | 1). (CommonUtils is looked up when the lambda runs.)
package lazylist;

import compose.Bridge;
import kotlin.jvm.functions.Function2;

public final class LazyListRestart implements Function2<Object, Object, Object> {
    private final Object[] arguments;
    private final int changed;

    public LazyListRestart(Object state, Object modifier, Object contentPadding, Object arrangement, float spacing,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object stateAdapter, Object scrollConfig,
            Object overscrollEffect, Object content, int changed) {
        this.arguments = new Object[] {state, modifier, contentPadding, arrangement, spacing, horizontalAlignment, flingBehavior,
                userScrollEnabled, stateAdapter, scrollConfig, overscrollEffect, content};
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        try {
            Object[] args = java.util.Arrays.copyOf(arguments, 14);
            args[12] = composer;
            args[13] = R.b_2.z(changed | 1);
            Bridge.call(Bridge.method(Class.forName("app.file.CommonUtils"), "verticalLazyList", 14), args);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
