// Stand-in for Compose's Modifier under the name d0.p_2: holds a real Modifier and is one itself; every Modifier
// name of the code (d0.Modifier, and the companion names
// d0.m_2, modifier.ModifierCompanion, ui.ModifierCompanion, which the code also uses as types) is an interface
// it implements, and the stand-in modifier functions return it.
package d0;

import compose.Bridge;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class p_2 extends Bridge.Wrapper implements Modifier, m_2,
        modifier.ModifierCompanion, ui.ModifierCompanion {
    private p_2(androidx.compose.ui.Modifier real) {
        super(real);
    }

    public static p_2 of(androidx.compose.ui.Modifier real) {
        return new p_2(real);
    }

    /** The real modifier of a stand-in (or real) modifier; null stands for Modifier itself. */
    public static androidx.compose.ui.Modifier real(Object modifier) {
        return modifier == null ? androidx.compose.ui.Modifier.Companion : (androidx.compose.ui.Modifier) Bridge.real(modifier);
    }

    private androidx.compose.ui.Modifier modifier() {
        return (androidx.compose.ui.Modifier) real;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier().foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier().foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier().any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier().all(predicate);
    }
}
