/*
 * Emits a column when the change mask allows and fills it through ContentDecoder.SettingsRow
 * calls, with O.q1_2.e dividers between them. Each row takes its summary from a string resource, a
 * checked flag read from an R.Y_2 holder, and a toggle callback cached in the composer's slots.
 * The background and Tor toggles capture context and are recreated when composer.i reports that it
 * changed, while the performance toggle is a RouteHandler made once. The Tor row alone receives
 * isEnabled and, only while torState holds TorState.ON, a trailing StatusContent.
 */
package app.ble.ui;

import android.content.Context;

import androidx.compose.foundation.layout.a_2;

import java.util.ArrayList;

import app.tasks.ActionFunction;
import tor.TorState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Column of three settings rows split by two dividers: background mesh, performance mode and the Tor
 * network.
 */
public final class TorSettingsContent implements Function2<Object, Object, Object> {
    public final Context context;
    public final O.N_2 colors;
    public final R.Y_2 torState;
    public final boolean isEnabled;
    public final R.Y_2 backgroundEnabled;
    public final R.Y_2 performanceMode;
    public final boolean isDark;
    public final R.Y_2 torStatus;

    public TorSettingsContent(Context context, O.N_2 colors, R.Y_2 torState, boolean isEnabled, R.Y_2 backgroundEnabled, R.Y_2 performanceMode, boolean isDark, R.Y_2 torStatus) {
        this.context = context;
        this.colors = colors;
        this.torState = torState;
        this.isEnabled = isEnabled;
        this.backgroundEnabled = backgroundEnabled;
        this.performanceMode = performanceMode;
        this.isDark = isDark;
        this.torStatus = torStatus;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        R.o_2 composer = (R.o_2) o;
        int changed = ((Integer) o1).intValue();
        // Example: changed = 2 passes false with bit 0 clear, while 0, 1 or 3 pass true.
        // composer.L decides between building the column and the composer.O() call at the end.
        if (composer.L(changed & 1, (changed & 3) != 2)) {
            d0.m_2 modifier = d0.m_2.a;
            y.t_2 columnPolicy = y.s_2.a(y.k_2.c, d0.c_2.n, composer, 0);
            int keyHash = composer.P;
            R.j0_2 locals = composer.m();
            d0.p_2 materialized = d0.a_2.c(composer, modifier);
            B0.k_2.i.getClass();
            B0.i composeUiNode = B0.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(composeUiNode);
            } else {
                composer.g0();
            }

            R.b_2.w(composer, columnPolicy, B0.j_2.f);
            R.b_2.w(composer, locals, B0.j_2.e);
            B0.h_2 setCompositeKeyHash = B0.j_2.g;
            // keyHash was read before the node calls. p3.j_2.i runs when composer.O is set or the
            // slot's stored value is not this hash.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), Integer.valueOf(keyHash))) {
                p3.j_2.i(keyHash, composer, keyHash, setCompositeKeyHash);
            }

            R.b_2.w(composer, materialized, B0.j_2.d);

            q0.e_2 torIcon = t0.c_2.E();
            String title = v2.a_2.P(com.NakamaMesh.android.R.string.background_mode_title, composer);
            String summary = v2.a_2.P(com.NakamaMesh.android.R.string.background_mode_summary, composer);
            R.Y_2 backgroundState = this.backgroundEnabled;
            // Unboxing throws if the state holds null, and the same is true of the performance
            // flag below.
            boolean backgroundChecked = (Boolean) backgroundState.getValue();
            boolean contextChanged = composer.i(this.context);
            Object backgroundToggle = composer.I();
            R.T_2 empty = R.k_2.a;
            // The background-mesh callback captures context, so it is rebuilt when context changes.
            if (contextChanged || backgroundToggle == empty) {
                // Besides context, the toggle captures backgroundState, the same holder that
                // supplies the row's checked value.
                backgroundToggle = new ActionFunction(6, this.context, backgroundState);
                composer.d0(backgroundToggle);
            }
            Function1 callback = (Function1) backgroundToggle;
            ContentDecoder.SettingsRow(torIcon, title, summary, backgroundChecked, callback, false, null, composer, 0, 96);
            // Both dividers use this as the first of four padding values, with the rest zero, so
            // each divider starts 56 units in.
            float dividerInset = 56;
            d0.p_2 dividerModifier = a_2.m(modifier, dividerInset, 0.0f, 0.0f, 0.0f, 14);
            long dividerColor = this.colors.A;
            O.q1_2.e(dividerModifier, 0.0f, k0.q_2.b(dividerColor, 0.12f, 14), composer, 6, 2);
            // The speed icon is built only while the static t0.c_2.f field is null and is then
            // stored there, so later compositions reuse the built vector instead of rebuilding the
            // path.
            q0.e_2 imageVector = t0.c_2.f;
            if (imageVector == null) {
                q0.d_2 imageVectorBuilder = new q0.d_2("Filled.Speed");
                int fillType = q0.B_2.a;
                long fillColor = k0.q_2.b;
                k0.J_2 solidColor = new k0.J_2(fillColor);
                A1.k_2 pathBuilder = new A1.k_2(2);
                pathBuilder.l(20.38f, 8.57f);
                pathBuilder.k(-1.23f, 1.85f);
                pathBuilder.b(8.0f, 8.0f, -0.22f, 7.58f, true);
                pathBuilder.j(5.07f, 18.0f);
                ArrayList pathNodes = pathBuilder.a;
                pathNodes.add(new q0.h_2(8.0f, 8.0f, 15.58f, 6.85f, true));
                pathBuilder.k(1.85f, -1.23f);
                pathNodes.add(new q0.h_2(10.0f, 10.0f, 3.35f, 19.0f, false));
                pathBuilder.b(2.0f, 2.0f, 1.72f, 1.0f, false);
                pathBuilder.i(13.85f);
                pathBuilder.b(2.0f, 2.0f, 1.74f, -1.0f, false);
                pathBuilder.b(10.0f, 10.0f, -0.27f, -10.44f, false);
                pathBuilder.d();
                pathBuilder.l(10.59f, 15.41f);
                pathBuilder.b(2.0f, 2.0f, 2.83f, 0.0f, false);
                pathBuilder.k(5.66f, -8.49f);
                pathBuilder.k(-8.49f, 5.66f);
                pathBuilder.b(2.0f, 2.0f, 0.0f, 2.83f, false);
                pathBuilder.d();
                q0.d_2.a(imageVectorBuilder, pathNodes, solidColor);
                q0.e_2 build = imageVectorBuilder.b();
                t0.c_2.f = build;
                imageVector = build;
            }
            String speedTitle = v2.a_2.P(com.NakamaMesh.android.R.string.performance_mode_title, composer);
            String speedSummary = v2.a_2.P(com.NakamaMesh.android.R.string.performance_mode_summary, composer);
            R.Y_2 vpnState = this.performanceMode;
            boolean vpnChecked = (Boolean) vpnState.getValue();
            Object vpnToggle = composer.I();
            // The performance toggle captures nothing from this class, so it is created only when
            // the slot holds the empty marker and is never rebuilt for changed inputs.
            if (vpnToggle == empty) {
                vpnToggle = new app.routing.RouteHandler(9);
                composer.d0(vpnToggle);
            }
            ContentDecoder.SettingsRow(imageVector, speedTitle, speedSummary, vpnChecked, (Function1) vpnToggle, false, null, composer, 24576, 96);
            d0.p_2 secondDividerModifier = a_2.m(modifier, dividerInset, 0.0f, 0.0f, 0.0f, 14);
            long secondDividerColor = this.colors.A;
            O.q1_2.e(secondDividerModifier, 0.0f, k0.q_2.b(secondDividerColor, 0.12f, 14), composer, 6, 2);
            q0.e_2 torNetworkIcon = Q3.l_2.x();
            String torSummary = v2.a_2.P(com.NakamaMesh.android.R.string.tor_summary, composer);
            R.Y_2 torModeState = this.torState;
            Object torMode = torModeState.getValue();
            Z.d_2 statusContent = null;

            // torOn drives the checked flag; the state is read again below to decide whether the
            // trailing status is built.
            boolean torOn = torMode == TorState.ON;

            boolean torContextChanged = composer.i(this.context);
            Object torToggle = composer.I();
            boolean enabled = this.isEnabled;
            if (torContextChanged || torToggle == empty) {
                Context context = this.context;
                torToggle = new TorToggleCallback(enabled, torModeState, context);
                composer.d0(torToggle);
            }
            Function1 torCallback = (Function1) torToggle;
            if (torModeState.getValue() == TorState.ON) {
                // Each branch opens a group with its own key and closes it with p(false), so the
                // group calls stay balanced whichever branch runs.
                composer.T(-807422703);
                // trailing content shown while Tor is on
                boolean details = this.isDark;
                R.Y_2 expandedState = this.torStatus;

                // StatusContent receives kind 0, the torStatus holder and isDark. statusContent
                // stays null when Tor is not ON, so SettingsRow then gets no trailing content.
                Z.d_2 composableLambda = Z.j_2.d(2071008415, new StatusContent(0, expandedState, details), composer);
                statusContent = composableLambda;
                composer.p(false);
            } else {
                composer.T(-806523859);
                composer.p(false);

            }

            // This row's title is a literal rather than a resource, and it passes isEnabled where
            // the other two rows pass false.
            ContentDecoder.SettingsRow(torNetworkIcon, "Tor Network", torSummary, torOn, torCallback, enabled, statusContent, composer, 196656, 0);
            composer.p(true);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
