package app.permission.ui;

import android.content.Context;
import android.os.PowerManager;

import com.NakamaMesh.android.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The battery step's LaunchedEffect, run once when the step appears: if the app is already exempt
 * from battery optimisation (the step's checking hint shows), the activity checks the steps again
 * and so moves on.
 */
public final class ContextEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    @SuppressWarnings("unchecked")
    public ContextEffect(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation create(Object value, Continuation completion) {
        return new ContextEffect(context, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return ((ContextEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (power.isIgnoringBatteryOptimizations(context.getPackageName()) && context instanceof MainActivity) {
            ((MainActivity) context).recheck();
        }
        return Unit.INSTANCE;
    }
}
