package app.permission.ui;

import android.content.Context;
import android.util.Log;
import kotlin.jvm.functions.Function0;

/**
 * A click handler that needs the screen's context (kind picks it). 0: the battery screen's skip,
 * which records in the log that the app goes on with battery optimisation on, then calls onSkip.
 */
public final class ContextCallback implements Function0<Object> {
    public final int kind;
    public final Context context;
    public final Object action;

    public ContextCallback(int kind, Context context, Object action) {
        this.kind = kind;
        this.context = context;
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (kind != 0) throw new IllegalStateException("ContextCallback kind " + kind);
        Log.i("BatteryOptimization", "Skipped: " + context.getPackageName() + " stays under battery optimisation");
        return ((Function0) action).invoke();
    }
}
