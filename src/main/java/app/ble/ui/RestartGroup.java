package app.ble.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.function.Consumer;
import kotlin.Unit;

/**
 * How the app's Java-called composables (StatusPanel, ChatViews, ScreenComponents, ...) run their Kotlin body: in a
 * restart group of their own whose recompose block is their restart lambda (MeshStatusContent mode 0,
 * ShareDateLambda, ...), handed the composer stand-in. The bodies are non-restartable, so what they read restarts here.
 */
public final class RestartGroup {
    private RestartGroup() {
    }

    public static void run(Object composer, int key, Consumer<Composer> body, kotlin.jvm.functions.Function2<Object, Object, Object> restart) {
        Composer c = compose.Bridge.composer(composer).startRestartGroup(key);
        body.accept(c);
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((next, changed) -> {
                restart.invoke(R.o_2.of(next), changed);
                return Unit.INSTANCE;
            });
        }
    }
}
