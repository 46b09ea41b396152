// Stand-in for Compose's RowScope (RowScopeInstance) under the name y.f0_2: holds the real scope (Bridge.scope makes it
// for a content lambda); layout.RowScope and y.RowScope are interfaces it implements. a() = Modifier.weight(1f).
package y;

import androidx.compose.foundation.layout.RowScopeInstance;

public final class f0_2 extends compose.Bridge.Wrapper implements layout.RowScope, RowScope {
    public f0_2(Object real) {
        super(real);
    }

    public static d0.p_2 a() {
        return d0.p_2.of(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true));
    }
}
