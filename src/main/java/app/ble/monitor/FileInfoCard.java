/*
 * Draws one of two card bodies as a Kotlin Function3 called with a scope, a composer and an int of
 * change flags. Kind 0 wraps a ManagerCardContent in a k2_2.a card whose color is derived from the
 * N_2 color r. Any other kind lays out a column with a title from the file_received string, the
 * FilePacket's name, size and type, and then a row of two buttons. The first button's click is a
 * ShareLauncher kept in the composer through composer.I and composer.d0 and rebuilt only when one
 * of its five inputs reports a change. ImageListContent creates the kind 0 instance.
 */
package app.ble.monitor;

import M0.L;

import O.A2_2;
import O.N_2;
import O.P_2;
import O.k2_2;
import O.q1_2;
import O.s2_2;
import O.z2;

import R.Y_2;
import R.j0_2;

import android.content.Context;

import app.audio2.ActionButtonContents;
import app.audio2.ShareLauncher;

import Y1.FilePacket;

import java.util.Arrays;

import y.Z_2;
import y.d0_2;
import y.e0_2;
import y.f0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * The five fields are untyped, and each branch casts them differently. Kind 0 expects N_2,
 * SheetCallbacks, onMove, onSort and onFilter. Other kinds expect FilePacket, z3.u_2, Function2,
 * Function0 and Context. A mismatch throws ClassCastException.
 */
public final class FileInfoCard implements Function3 {
    /**
     * Chooses the branch of invoke: 0 for the manager card, and any other value for the file
     * details card.
     */
    public final int kind;
    public final Object first, second, third, fourth, fifth;

    public FileInfoCard(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object columnObj, Object composerObj, Object changedObj) {
        int changed;

        // Kind 0 is the only case label, so every other kind, negative values included, runs the
        // default branch.
        switch (kind) {
            case 0: {
                A.c_2 columnScope = (A.c_2) columnObj;
                R.o_2 composer = (R.o_2) composerObj;

                changed = (int)(Integer) changedObj;

                // Throws when the scope is null, and the string names the receiver in the error
                // message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$item");

                // changed & 17 equals 16 only when bit 16 is set and bit 1 is clear. For example,
                // changed = 16 calls L(0, false) and changed = 17 calls L(1, true). When L returns
                // false, composer.O runs and nothing is drawn.
                if (!composer.L(changed & 1, (changed & 17) != 16)) {
                    composer.O();
                    return Unit.INSTANCE;
                }

                F.d_2 shape = F.e_2.a(12);

                N_2 appState = (N_2) first;
                // The card color comes from k0.q_2.b applied to appState.r with 0.2f and 14, the
                // same derivation ImageGridItem, SectionItem and ImageListItem use for their
                // cards.
                long color = k0.q_2.b(appState.r, 0.2f, 14);

                // ManagerCardContent receives third, fourth and fifth as onMove, onSort and
                // onFilter, so ImageListContent must pass them in that slot order.
                SheetCallbacks sheetCallbacks = (SheetCallbacks) second;
                Y_2 onSort = (Y_2) fourth;
                Y_2 onFilter = (Y_2) fifth;
                Y_2 onMove = (Y_2) third;

                k2_2.a(null, shape, color, 0L, 0.0f, 0.0f, null, Z.j_2.d(-1880143338, new ManagerCardContent(appState, sheetCallbacks, onMove, onSort, onFilter,
                        0), composer), composer, 12582912, 121);

                return Unit.INSTANCE;
            }

            // Here first must be a FilePacket, second a CoroutineScope, third a Function2, fourth
            // a Function0 and fifth a Context, or one of the casts below throws
            // ClassCastException.
            default: {
                y.u_2 columnScope = (y.u_2) columnObj;
                R.o_2 composer = (R.o_2) composerObj;

                changed = (int)(Integer) changedObj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$Card");

                if (!composer.L(changed & 1, (changed & 17) != 16)) {
                    composer.O();
                    return Unit.INSTANCE;
                }

                d0.m_2 companion = d0.m_2.a;
                d0.p_2 hFill = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                d0.p_2 padded = androidx.compose.foundation.layout.a_2.j(hFill, 24);

                d0.f_2 centerHor = d0.c_2.p;
                y.h_2 arrangement = y.k_2.g(16);

                y.t_2 measurePolicy = y.s_2.a(arrangement, centerHor, composer, 54);
                // composer.P is read before the node opens. After the local map is written,
                // composer.I() is compared with it, and p3.j_2.i runs when they differ or when
                // composer.O is true.
                int i = composer.P;

                j0_2 compositionLocalMap = composer.m();
                d0.p_2 composed = d0.a_2.c(composer, padded);

                B0.k_2.i.getClass();
                B0.i f = B0.j_2.b;
                // The sequence of W, then l(f) or g0 chosen by composer.O, then three R.b_2.w
                // writes is repeated for the inner column and the button row. Each of the three
                // openings is matched by one composer.p(true).
                composer.W();

                if (composer.O) {
                    composer.l(f);
                } else {
                    composer.g0();
                }

                // The measure policy, the composition local map and the composed modifier are
                // written with the B0.j_2 keys f, e and d, in the same order for every node.
                R.b_2.w(composer, measurePolicy, B0.j_2.f);
                R.b_2.w(composer, compositionLocalMap, B0.j_2.e);

                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), i)) {
                    p3.j_2.i(i, composer, i, B0.j_2.g);
                }

                R.b_2.w(composer, composed, B0.j_2.d);

                // Each text line reads its style from composer.k(A2_2.a) and its color from
                // composer.k(P_2.a). The title uses style f with color a, the name uses style j
                // with Q0.k_2.d and color 0L, and size and type use style k with color s.
                String formatTitle = app.file.CommonUtils.getStringRes(com.NakamaMesh.android.R.string.file_received, composer);
                L textStyle = ((z2) composer.k(A2_2.a)).f;
                long color = ((N_2) composer.k(P_2.a)).a;

                s2_2.b(formatTitle, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);

                // The inner column holds the name, size and type lines, spaced by y.k_2.g(8) and
                // aligned by d0.c_2.n.
                arrangement = y.k_2.g(8);

                y.t_2 innerColumnMeasure = y.s_2.a(arrangement, d0.c_2.n, composer, 54);
                i = composer.P;
                compositionLocalMap = composer.m();

                composed = d0.a_2.c(composer, companion);

                composer.W();
                if (composer.O) {
                    composer.l(f);
                } else {
                    composer.g0();
                }

                R.b_2.w(composer, innerColumnMeasure, B0.j_2.f);
                R.b_2.w(composer, compositionLocalMap, B0.j_2.e);

                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), i)) {
                    p3.j_2.i(i, composer, i, B0.j_2.g);
                }

                R.b_2.w(composer, composed, B0.j_2.d);

                String format1 = app.file.CommonUtils.getFormattedString(com.NakamaMesh.android.R.string.file_name, new Object[]{((FilePacket) first).name}, composer);
                L textStyle2 = ((z2) composer.k(A2_2.a)).j;

                s2_2.b(format1, null, 0L, 0L, Q0.k_2.d, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 196608, 0, 65502);

                Object[] unitsAndValue = new Object[]{"B", "KB", "MB", "GB"};

                double size = ((FilePacket) first).size;
                // count indexes unitsAndValue and stops at 3, so 2^40 bytes or more stay in GB;
                // for example, 2^40 gives "1024.0 GB".
                int count = 0;

                // Scale the byte count down to the largest unit that keeps it at or above 1.
                while (size >= 1024 && count < 3) {
                    count++;
                    size /= 1024.0;
                }

                // Formats the size to one decimal: 1536 bytes gives one pass and "1.5 KB", 3000000
                // gives "2.9 MB", 1023 gives "1023.0 B" and 0 gives "0.0 B". String.format uses
                // the default locale, so the decimal separator can vary by device.
                Object[] format2s = new Object[]{String.format("%.1f %s", Arrays.copyOf(new Object[]{Double.valueOf(size), unitsAndValue[count]}, 2))};

                format1 = app.file.CommonUtils.getFormattedString(com.NakamaMesh.android.R.string.file_size, format2s, composer);
                textStyle2 = ((z2) composer.k(A2_2.a)).k;
                color = ((N_2) composer.k(P_2.a)).s;

                s2_2.b(format1, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65530);

                format1 = app.file.CommonUtils.getFormattedString(com.NakamaMesh.android.R.string.file_type, new Object[]{((FilePacket) first).mimeType}, composer);
                textStyle2 = ((z2) composer.k(A2_2.a)).k;
                color = ((N_2) composer.k(P_2.a)).s;

                s2_2.b(format1, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65530);

                // The p(true) calls pair with the openings in reverse order: this one with the
                // inner column, and the final two with the button row and then the outer column.
                composer.p(true);

                float f_ = 8;
                y.c_2.c(composer, androidx.compose.foundation.layout.c_2.d(companion, f_));

                d0.p_2 hFillExtra = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);

                // The button row uses the same c_2.c(companion, 1.0F) modifier as the outer column
                // and spaces its children by y.k_2.g(12).
                e0_2 rowMeasure = d0_2.a(y.k_2.g(12), d0.c_2.k, composer, 6);

                i = composer.P;
                compositionLocalMap = composer.m();

                d0.p_2 modifier2 = d0.a_2.c(composer, hFillExtra);
                composer.W();

                if (composer.O) {
                    composer.l(f);
                } else {
                    composer.g0();
                }

                R.b_2.w(composer, rowMeasure, B0.j_2.f);
                R.b_2.w(composer, compositionLocalMap, B0.j_2.e);

                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.I(), i)) {
                    p3.j_2.i(i, composer, i, B0.j_2.g);
                }

                R.b_2.w(composer, modifier2, B0.j_2.d);

                // sheetShape holds the CoroutineScope from second, and sheetCallbacks holds the
                // Function0 from fourth. Both go into ShareLauncher, and sheetCallbacks is also
                // the second button's click.
                kotlinx.coroutines.CoroutineScope sheetShape = (kotlinx.coroutines.CoroutineScope) second;
                Context context = (Context) fifth;
                Function0 sheetCallbacks = (Function0) fourth;
                Function2 onSelect = (Function2) third;

                // The single | evaluates all five checks even after one returns true, so the same
                // five calls run on every pass. composer.i checks the scope, packet and context,
                // and composer.g checks the two functions.
                boolean changedAny = composer.i(sheetShape) | composer.g(onSelect) | composer.i(((FilePacket) first)) | composer.g(sheetCallbacks) | composer.i(context);

                Object obj = composer.I();
                Object callback = R.k_2.a;

                // A new ShareLauncher is built and stored with composer.d0 when any input changed
                // or when composer.I() returns R.k_2.a. Otherwise the stored launcher is reused.
                if (changedAny || obj == callback) {

                    ShareLauncher shareLauncher = new ShareLauncher(sheetShape, (Function2) onSelect, ((FilePacket) first), (Function0) sheetCallbacks, context);

                    composer.d0(shareLauncher);
                    obj = shareLauncher;
                }

                Function0 onShare = (Function0) obj;

                d0.p_2 rowScopeInstance = f0_2.a();

                Z_2 shapedColors = O.u_2.a;

                color = ((N_2) composer.k(P_2.a)).a;
                long modifier0 = 0L;

                int composed2 = 0b00110000000000000000000000000000;

                // The first button runs onShare. Its colors come from O.u_2.a with theme color a,
                // 0L and 14, and it uses the fixed flags composed2 and 492.
                q1_2.b(onShare, rowScopeInstance, false, null, O.u_2.a(color, modifier0, composer, 14), null, null, null, ActionButtonContents.primaryContent, composer, composed2, 492);
                d0.p_2 rowScopeInstance2 = f0_2.a();

                color = ((N_2) composer.k(P_2.a)).f;
                // The second button calls the fourth field directly, with no remembered wrapper,
                // and takes its colors from the N_2 color f.
                q1_2.b(sheetCallbacks, rowScopeInstance2, false, null, O.u_2.a(color, modifier0, composer, 14), null, null, null, ActionButtonContents.secondaryContent, composer, composed2, 492);

                composer.p(true);
                composer.p(true);

                return Unit.INSTANCE;
            }
        }
    }
}
