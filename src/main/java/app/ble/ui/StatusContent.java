package app.ble.ui;

import androidx.compose.material3.MaterialTheme;

import compose.Bridge;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The Tor row's trailing content while Tor is on (kind 0): the connection status bar (MiningStatusLambda.kt) over
 * the status state, in the dark or light green.
 */
public final class StatusContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final R.Y_2 status;
    public final boolean isDark;

    public StatusContent(int kind, R.Y_2 status, boolean isDark) {
        this.kind = kind;
        this.status = status;
        this.isDark = isDark;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = Bridge.composer(composer);
        MiningStatusLambdaKt.ConnectionStatusBar(MaterialTheme.INSTANCE.getColorScheme(c, 6), isDark, (androidx.compose.runtime.State<chart.ChartConfig>) (Object) status, c, 0);
        return Unit.INSTANCE;
    }
}
