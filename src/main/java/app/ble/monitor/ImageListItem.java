/*
 * Serves three roles chosen by kind. Kinds 0 and 1 draw a StatusCardContent inside a k2_2.a card.
 * Kind 2 is a plain callback that writes an image list, an index and true into three Y_2 holders.
 * The three-argument constructor always sets kind 2, and the four-argument one takes its kind from
 * b.
 */
package app.ble.monitor;

import O.N_2;
import O.k2_2;

import R.Y_2;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ImageListItem implements Function3 {
    /**
     * For kinds 0 and 1, first is an N_2 and second a SheetCallbacks; for kind 2, both are Y_2
     * holders.
     */
    public final int kind;
    public final Object first, second;
    public final Y_2 third;

    public ImageListItem(Y_2 imagePaths, Y_2 selectedIndex, Y_2 sheetVisible) {
        kind = 2;
        this.third = imagePaths;
        this.first = selectedIndex;
        this.second = sheetVisible;
    }

    /**
     * A value of b other than 0 or 1 sends invoke to the default branch, which treats first and
     * second as Y_2 holders.
     */
    public ImageListItem(N_2 appState, SheetCallbacks sheetCallbacks, Y_2 onRefresh, int b) {
        kind = b;
        this.first = appState; this.second = sheetCallbacks; this.third = onRefresh;
    }

    @Override
    public final Object invoke(Object columnObj, Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                A.c_2 columnScope = (A.c_2) columnObj;
                R.o_2 composer = (R.o_2) composerObj;
                int changed2 = ((Integer) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$item");
                if (composer.L(changed2 & 1, (changed2 & 17) != 16)) {
                    F.d_2 shape = F.e_2.a(12);
                    N_2 themeColors = (N_2) first;
                    long color = k0.q_2.b(themeColors.r, 0.2F, 14);
                    // StatusCardContent gets the kind as its last argument, so kinds 0 and 1
                    // differ only in that value and in the Z.j_2.d key.
                    k2_2.a(null, shape, color, 0L, 0.0F, 0.0F, null,
                            Z.j_2.d(-1472061447, new StatusCardContent(themeColors, (SheetCallbacks) second, third, 0), composer),
                            composer, 12582912, 121);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;

            }
            case 1: {
                A.c_2 columnScope = (A.c_2) columnObj;
                R.o_2 composer = (R.o_2) composerObj;
                int changed2 = ((Integer) changedObj).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$item");
                if (composer.L(changed2 & 1, (changed2 & 17) != 16)) {
                    F.d_2 shape = F.e_2.a(12);
                    N_2 themeColors = (N_2) first;
                    long color = k0.q_2.b(themeColors.r, 0.2F, 14);
                    k2_2.a(null, shape, color, 0L, 0.0F, 0.0F, null,
                            Z.j_2.d(2006742067, new StatusCardContent(themeColors, (SheetCallbacks) second, third, 1), composer),
                            composer, 12582912, 121);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }

            default: {
                // Called with a path, the full list and an index. currentPath is only null-checked
                // and is not stored.
                String currentPath = (String) columnObj;
                List allImagePaths = (List) composerObj;
                int index = (int)(Integer) changedObj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentPath, "currentPath");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allImagePaths, "allImagePaths");

                // The list and the index are written before second is set to true, so both already
                // hold the new values when that flag changes.
                third.setValue(allImagePaths);
                ((Y_2) first).setValue(index);
                ((Y_2) second).setValue(true);

                return Unit.INSTANCE;
            }
        }
    }
}
