/*
 * Builds a geohash picker as a composable lambda whose branch is chosen by mode. Mode 0 checks the
 * change flags and passes a mode-1 copy of itself, carrying the same refs, precision and activity
 * and wrapped by Z.j_2.d, to O.p0_2.a. Any other mode sets up three states held in composer slots,
 * picks a border color from the theme and hands everything to GeohashPickerBody inside O.x1_2.a.
 * The three Ref holders are passed on as objects rather than read once, except geohashRef.element,
 * which seeds the text state.
 */
package app.ble.ui;

import com.NakamaMesh.android.ui.GeohashPickerActivity;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class GeohashPickerContent implements Function2<Object, Object, Object> {
    public final int mode;

    public final Ref.ObjectRef geohashRef;
    public final int precision;
    public final Ref.DoubleRef latitudeRef;
    public final Ref.DoubleRef longitudeRef;
    public final GeohashPickerActivity activity;

    public GeohashPickerContent(Ref.ObjectRef geohashRef, int precision, Ref.DoubleRef latitudeRef, Ref.DoubleRef longitudeRef, GeohashPickerActivity activity, int mode) {
        this.mode = mode;
        this.geohashRef = geohashRef;
        this.precision = precision;
        this.latitudeRef = latitudeRef;
        this.longitudeRef = longitudeRef;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.mode) {
            case 0: {
                R.o_2 composer2 = (R.o_2) composerValue;
                int changed = (Integer) changedValue;
                // When L returns false, only composer2.O() runs and nothing is emitted; the second
                // argument is false only when the low two bits of changed equal 2, e.g. changed 6
                // (binary 110).
                if (composer2.L(changed & 1, (changed & 3) != 2)) {
                    O.p0_2.a(null, null, null, Z.j_2.d(2572130, new GeohashPickerContent(this.geohashRef, this.precision, this.latitudeRef, this.longitudeRef, this.activity, 1), composer2), composer2, 3072, 7);
                } else {
                    composer2.O();
                }
                return Unit.INSTANCE;
            }
            default: {
                R.o_2 composer = (R.o_2) composerValue;
                int changed = (Integer) changedValue;
                if (composer.L(changed & 1, (changed & 3) != 2)) {
                    // The text state is built only when the slot read returns the sentinel
                    // R.k_2.a; afterwards the stored state is reused, so later changes to
                    // geohashRef.element do not reset it here.
                    Object objectValue = composer.I();
                    R.T_2 t_2 = R.k_2.a;
                    if (objectValue == t_2) {
                        String str = (String) this.geohashRef.element;
                        if (str == null) {
                            str = "";
                        }
                        objectValue = R.b_2.s(str);
                        composer.d0(objectValue);
                    }
                    R.Y_2 mutableState = (R.Y_2) objectValue;
                    Object objectValue2 = composer.I();
                    // Like the text state, precision is read only when the slot is new: precision
                    // 0 becomes 1, 15 becomes 12 and 7 stays 7.
                    if (objectValue2 == t_2) {
                        // Geohash precision is kept within 1..12
                        objectValue2 = R.b_2.s(Integer.valueOf(RangesKt.coerceIn(this.precision, 1, 12)));
                        composer.d0(objectValue2);
                    }
                    R.Y_2 mutableState2 = (R.Y_2) objectValue2;
                    Object objectValue3 = composer.I();
                    if (objectValue3 == t_2) {
                        objectValue3 = R.b_2.s((Object) null);
                        composer.d0(objectValue3);
                    }
                    R.Y_2 mutableState3 = (R.Y_2) objectValue3;
                    O.N_2 theme = (O.N_2) composer.k(O.P_2.a);
                    // Sums three values read from theme.n; a sum below 1.5 picks the first color
                    // constant, e.g. 1.2, and any other sum, e.g. 2.4, picks the second.
                    float brightness = k0.q_2.h(theme.n) + k0.q_2.g(theme.n) + k0.q_2.e(theme.n);
                    long borderColor = k0.E_2.d(brightness < 1.5f ? 4281521995L : 4280584765L);
                    // GeohashPickerBody receives the states as text, third state, border color,
                    // precision, which differs from the order they are created in.
                    O.x1_2.a(null, null, null, null, null, 0, 0L, 0L, null,
                            Z.j_2.d(241865777, new GeohashPickerBody(this.geohashRef, this.latitudeRef, this.longitudeRef, this.activity, mutableState, mutableState3, borderColor, mutableState2), composer),
                            composer, 805306368, 511);
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
