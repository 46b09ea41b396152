// Stand-in for Compose's BoxScope (BoxScopeInstance) under the name androidx.compose.foundation.layout.b_2: holds the
// real scope; static a = BoxScopeInstance, a(modifier, alignment) = align.
package androidx.compose.foundation.layout;

import compose.Bridge;
import d0.p_2;

public final class b_2 extends Bridge.Wrapper {
    public static final b_2 a = new b_2(BoxScopeInstance.INSTANCE);

    public b_2(Object real) {
        super(real);
    }

    public p_2 a(Object modifier, Object alignment) {
        return p_2.of(((BoxScope) real).align(p_2.real(modifier), (androidx.compose.ui.Alignment) Bridge.real(alignment)));
    }
}
