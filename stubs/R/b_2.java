// Stand-in for Compose runtime functions under the name R.b_2: Updater.set (w), updateChangedFlags (z),
// mutableStateOf with the structural policy (s), staticCompositionLocalOf (s of a default lambda), LaunchedEffect (f)
// and DisposableEffect (d).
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

    public static Y_2<Object> s(Object value) {
        return new Y_2<>(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** staticCompositionLocalOf(defaultFactory). */
    @SuppressWarnings("unchecked")
    public static g0_2 s(v0.x_2 defaultFactory) {
        return new g0_2(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf((kotlin.jvm.functions.Function0<Object>) (Object) defaultFactory));
    }

    /** LaunchedEffect(key1, block): block is a first-commit suspend lambda (CoroutineScope, Continuation). */
    @SuppressWarnings("unchecked")
    public static void f(Object composer, Object key1, Object block) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(Bridge.real(key1),
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) block,
                Bridge.composer(composer), 0);
    }

    /**
     * DisposableEffect(key1, effect): effect gets the scope as app.state.DisposableEffectScope and returns a real
     * DisposableEffectResult (or a Function0 run on dispose).
     */
    @SuppressWarnings("unchecked")
    public static void d(Object key1, Object effect, Object composer) {
        kotlin.jvm.functions.Function1<Object, Object> block = (kotlin.jvm.functions.Function1<Object, Object>) effect;
        androidx.compose.runtime.EffectsKt.DisposableEffect(Bridge.real(key1), scope -> {
            Object result = block.invoke(new app.state.DisposableEffectScope(scope));
            if (result instanceof androidx.compose.runtime.DisposableEffectResult) return (androidx.compose.runtime.DisposableEffectResult) result;
            return () -> ((kotlin.jvm.functions.Function0<Object>) result).invoke();
        }, Bridge.composer(composer), 0);
    }
}
