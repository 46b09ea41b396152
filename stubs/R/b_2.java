// Stand-in for Compose runtime functions under the name R.b_2: Updater.set (w), updateChangedFlags (z) and
// mutableStateOf with the structural policy (s).
package R;

import compose.Bridge;
import java.util.Objects;

public final class b_2 {
    private b_2() {}

    /** Updater.set: writes value to the current node through setter when it is new or differs from the remembered one. */
    @SuppressWarnings("unchecked")
    public static void w(Object composer, Object value, Object setter) {
        androidx.compose.runtime.Composer c = Bridge.composer(composer);
        Object real = Bridge.real(value);
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), real)) {
            c.updateRememberedValue(real);
            c.apply(real, (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) Bridge.real(setter));
        }
    }

    public static int z(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static Y_2 s(Object value) {
        return new Y_2(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }
}
