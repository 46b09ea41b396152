/*
 * Function that starts a share when invoked: each call launches a new ShareIntentCoroutine in the
 * stored CoroutineScope with an empty context and default start. invoke returns Unit at once
 * without waiting, so repeated calls start independent jobs that may overlap.
 */
package app.audio2;

import android.content.Context;

import Y1.FilePacket;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShareLauncher implements Function0<Object> {
    public final CoroutineScope scope;
    public final Function0 onDone;
    public final Function2 action;
    public final Context context;
    public final FilePacket shareData;

    public ShareLauncher(CoroutineScope scope, Function2 action, FilePacket shareData, Function0 onDone, Context context) {
        this.scope = scope;
        this.action = action;
        this.shareData = shareData;
        this.onDone = onDone;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // A null completion is passed because launch builds the running instance through the
        // coroutine's create method, which receives the real continuation.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareIntentCoroutine(this.action, this.shareData, this.onDone, this.context, null));
        return Unit.INSTANCE;
    }
}
