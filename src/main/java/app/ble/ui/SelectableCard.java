/*
 * Draws a selection badge: a box whose background and icon tint depend on whether it is selected.
 * The four constructor values are read only inside invoke, and when L returns false for the change
 * flags, only O() runs. One node is opened with W() and closed by the final p(true), and the icon
 * is its only child.
 */
package app.ble.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SelectableCard implements Function2<Object, Object, Object> {
    public final boolean selected;
    public final O.N_2 colors;
    public final long accentColor;
    public final boolean lightAccent;

    public SelectableCard(boolean selected, O.N_2 colors, long accentColor, boolean lightAccent) {
        this.selected = selected;
        this.colors = colors;
        this.accentColor = accentColor;
        this.lightAccent = lightAccent;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        R.o_2 composer = (R.o_2) composerValue;
        int changed = (Integer) changedValue;
        if (!composer.L(changed & 1, (changed & 3) != 2)) {
            composer.O();
            return Unit.INSTANCE;
        }

        d0.m_2 companion1 = d0.m_2.a;
        d0.p_2 modifier = androidx.compose.foundation.layout.c_2.i(companion1, 30);
        O.N_2 colors = this.colors;
        boolean selected = this.selected;
        // Unselected, the background uses colors.q with 0.3F; selected, it uses accentColor with
        // 0.75F. The box is given 30 and the icon inside it 20.
        long outlineColor = colors.q;
        d0.p_2 modifier2 = androidx.compose.foundation.a_2.a(modifier,
                !selected ? k0.q_2.b(outlineColor, 0.3F, 14) : k0.q_2.b(this.accentColor, 0.75F, 14), F.e_2.a);
        z0.F_2 boxPolicy = y.p_2.d(d0.c_2.e, false);
        int compositeKey = composer.P;
        R.j0_2 cm = composer.m();
        d0.p_2 modifier3 = d0.a_2.c(composer, modifier2);
        B0.k_2.i.getClass();
        B0.i emitter = B0.j_2.b;
        composer.W();
        if (composer.O) {
            composer.l(emitter);
        } else {
            composer.g0();
        }
        R.b_2.w(composer, boxPolicy, B0.j_2.f);
        R.b_2.w(composer, cm, B0.j_2.e);
        B0.h_2 setFirstValueK = B0.j_2.g;
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), Integer.valueOf(compositeKey))) {
            p3.j_2.i(compositeKey, composer, compositeKey, setFirstValueK);
        }
        R.b_2.w(composer, modifier3, B0.j_2.d);

        // Icon tint: unselected gives colors.q with 0.5F; selected gives k0.q_2.b when lightAccent
        // is true and k0.q_2.d otherwise. The content description is the selected string in both
        // cases.
        O.m0_2.a(a.a_2.u(), v2.a_2.P(com.NakamaMesh.android.R.string.selected, composer), androidx.compose.foundation.layout.c_2.i(companion1, 20),
                !selected ? k0.q_2.b(outlineColor, 0.5F, 14) : this.lightAccent ? k0.q_2.b : k0.q_2.d, composer, 384, 0);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
