/*
 * Supplies the body of a modal bottom sheet as a Compose callback that takes the sheet scope, the
 * composer and a change mask. When composition proceeds it emits a padded full-width column. The
 * column holds a title formatted from labelText, a smaller subtitle that depends on whether a
 * message is present, a list whose content is a BridgeListContent built from the same captured
 * values, and a full-width dismiss button given onDismiss. The list content is cached in the
 * composer's slot and rebuilt only when a checked input changes.
 */
package app.ble.ui;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import model.ChatMessage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;

public final class BridgeSheetContent implements Function3 {
    public final String labelText;
    public final ChatMessage message;
    public final long tint;
    public final C0.z0_2 clipboard;
    public final Function0 onDismiss;
    public final NostrSession viewModel;
    public final long primaryColor;
    public final long secondaryColor;
    public final long errorColor;

    public BridgeSheetContent(long tint, long primaryColor, long secondaryColor, long errorColor, C0.z0_2 clipboard, ChatMessage message, NostrSession viewModel, String labelText, Function0 onDismiss) {
        this.labelText = labelText;
        this.message = message;
        this.tint = tint;
        this.clipboard = clipboard;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.errorColor = errorColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y.u_2 modalBottomSheet = (y.u_2) obj;
        R.o_2 composer = (R.o_2) obj2;
        int changed = ((Integer) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modalBottomSheet, "$this$ModalBottomSheet");
        // True whenever bit 0 of changed is set. Otherwise only bit 4 matters, so changed = 16
        // gives false and changed = 0 gives true. The result and bit 0 go to composer.L, whose
        // answer picks between emitting the sheet and the composer.O() call at the end.
        boolean shouldRecompose = ((changed & 1) != 1) ? (changed & 17) != 16 : true;
        if (composer.L(changed & 1, shouldRecompose)) {
            d0.m_2 modifier = d0.m_2.a;
            d0.p_2 widthModifier = c_2.c(modifier, 1.0f);
            // Both values go to a_2.k with the full-width modifier. verticalPadding is also passed
            // to the column arrangement just below, so changing it affects both.
            int horizontalPadding = 16;
            float verticalPadding = 12;
            d0.p_2 paddedModifier = a_2.k(widthModifier, horizontalPadding, verticalPadding);

            // Build the actual column layout
            y.t_2 columnPolicy = y.s_2.a(y.k_2.g(verticalPadding), d0.c_2.n, composer, 6);
            // Read before the node is emitted and compared with the slot value further down, where
            // p3.j_2.i is called when composer.O is set or the stored value differs.
            int keyHash = composer.P;
            R.j0_2 locals = composer.m();
            d0.p_2 materialized = d0.a_2.c(composer, paddedModifier);

            // Apply settings to the node
            B0.k_2.i.getClass();
            B0.i constructor = B0.j_2.b;
            composer.W();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            R.b_2.w(composer, columnPolicy, B0.j_2.f);
            R.b_2.w(composer, locals, B0.j_2.e);
            B0.h_2 setCompositeKeyHash = B0.j_2.g;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), keyHash)) {
                p3.j_2.i(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            R.b_2.w(composer, materialized, B0.j_2.d);

            // Draw the header text
            Object[] formatArgs = new Object[1];
            String label = this.labelText;
            formatArgs[0] = label;

            // labelText is the only format argument for the actions_for string.
            String formatted = v2.a_2.Q(com.NakamaMesh.android.R.string.actions_for, formatArgs, composer);
            long fontSize = TextUnitKt.getSp(18);
            Q0.m_2 fontWeight = Q0.q_2.c;
            Q0.k_2 fontStyle = Q0.k_2.f;
            R.T0_2 localColors = O.P_2.a;
            O.s2_2.b(formatted, null, ((O.N_2) composer.k(localColors)).q, fontSize, fontStyle, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130962);

            ChatMessage currentBridge = this.message;
            int titleRes;
            int subtitleRes;

            // Each branch pairs a fixed integer key with its resource id: message_actions when a
            // message exists, user_actions when it is null.
            if (currentBridge != null) {
                titleRes = -1362877655;
                subtitleRes = com.NakamaMesh.android.R.string.message_actions;
            } else {
                titleRes = -1362875746;
                subtitleRes = com.NakamaMesh.android.R.string.user_actions;
            }

            // Draw the subtitle
            String subtitle = B.t_2.h(composer, titleRes, subtitleRes, composer, false);
            long subtitleSize = TextUnitKt.getSp(12);
            O.s2_2.b(
                    subtitle,
                    null,
                    k0.q_2.b(((O.N_2) composer.k(localColors)).q, 0.7f, 14),
                    subtitleSize,
                    null,
                    fontWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3072,
                    0,
                    130994
            );

            d0.p_2 tintModifier = c_2.c(modifier, 1.0f);

            // Remember the list content, rebuilt when any of its inputs changes
            boolean bridgeChanged = composer.i(currentBridge);
            long tintValue = this.tint;
            boolean tintChanged = bridgeChanged | composer.f(tintValue);
            C0.z0_2 shapeValue = this.clipboard;
            boolean shapeChanged = tintChanged | composer.i(shapeValue);
            Function0 dismiss = this.onDismiss;
            boolean dismissChanged = shapeChanged | composer.g(dismiss);
            NostrSession model = this.viewModel;
            boolean modelChanged = dismissChanged | composer.i(model) | composer.g(label);
            long primaryValue = this.primaryColor;
            boolean primaryChanged = modelChanged | composer.f(primaryValue);
            Object content = composer.I();
            // The cached lambda is replaced when any checked input changed or the slot holds the
            // R.k_2.a marker; otherwise the instance stored earlier is reused.
            if (primaryChanged || content == R.k_2.a) {
                BridgeListContent contentLambda = new BridgeListContent(
                        tintValue,
                        primaryValue,
                        secondaryColor,
                        errorColor,
                        shapeValue,
                        currentBridge,
                        model,
                        label,
                        dismiss
                );
                // Stored with d0 so the next pass's composer.I() returns this instance.
                composer.d0(contentLambda);
                content = contentLambda;
            }
            // show bridge list
            Q3.d_2.b(6, 510, null, composer, null , tintModifier, (Function1) content, null, null, null, null, false, false);

            // Dismiss button
            y.Z_2 defaultShapes = O.u_2.a;
            O.t_2 shapeState = O.u_2.a(k0.q_2.b(((O.N_2) composer.k(localColors)).f, 0.12f, 14), ((O.N_2) composer.k(localColors)).q, composer, 12);
            // The button is handed the same dismiss action that the header and rows capture, along
            // with a full-width modifier.
            O.q1_2.b(dismiss, c_2.c(modifier, 1.0f), false, null, shapeState, null, null, null, ContentDecoder.NoOpCallback, composer, 805306416, 492);

            composer.p(true);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
