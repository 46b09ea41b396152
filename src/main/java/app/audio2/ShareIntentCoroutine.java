/*
 * Suspend body that hands a FilePacket's content and name to a share action, then calls onDone.
 * ShareLauncher creates it and launches it in a scope; invoke builds a fresh copy through create
 * and runs invokeSuspend, and nothing in the body suspends, so it runs straight through. If the
 * action throws, the bytes are written to a temp file in the cache directory and offered to other
 * apps through a VIEW intent. onDone runs on both paths, and every failure in the fallback is
 * swallowed.
 */
package app.audio2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import Q3.d_2;

import kotlin.text.StringsKt;

import e3.a_2;

import kotlin.jvm.internal.Intrinsics;

import Y1.FilePacket;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ShareIntentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onDone;
    public final FilePacket shareData;
    public final Function2 action;
    public final Context context;

    public ShareIntentCoroutine(Function2 action, FilePacket shareData, Function0 onDone, Context context, Continuation completion) {
        super(2, (Continuation)completion);
        this.action = action;
        this.shareData = shareData;
        this.onDone = onDone;
        this.context = context;
    }

    /**
     * Ignores the scope argument and copies the four captured values into a new instance bound to
     * the given completion.
     */
    public final Continuation create(Object scope, Continuation completion) {
        return (Continuation)(new ShareIntentCoroutine(this.action, this.shareData, this.onDone, this.context, (Continuation)completion));
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ShareIntentCoroutine)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Function0 onDone = this.onDone;
        FilePacket shareData = this.shareData;
        String name = shareData.name;
        Object bytes = shareData.content;
        d_2.y(result);
        try {
            // The action receives the content first and the name second; any Exception it throws,
            // or one thrown by onDone just after it, leads to the fallback below, so an onDone
            // that throws here gets called a second time there.
            this.action.invoke(bytes, name);
            onDone.invoke();
        } catch (Exception e) {
            // Fall back to opening the data as a temporary file in another app.
            byte[] src = (byte[]) bytes;
            Context context = this.context;
            try {
                // The suffix is everything after the last dot, or the whole name when there is no
                // dot: "clip.ogg" gives ".ogg" and "clip" gives ".clip".
                File tempFile = File.createTempFile("nakamamesh_", ".".concat(StringsKt.substringAfterLast(name, '.', name)), context.getCacheDir());
                Intrinsics.checkNotNull((Object) tempFile);
                a_2.B(tempFile, src);
                tempFile.deleteOnExit();
                // FileProvider.getUriForFile throws unless a provider with the authority
                // packageName + ".fileprovider" covers the cache directory; that exception is
                // caught below and the share is skipped silently.
                Uri uri = FileProvider.getUriForFile(context, (String) context.getPackageName() + ".fileprovider", (File) tempFile);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(uri, this.shareData.mimeType);
                intent.addFlags(1);
                intent.addFlags(0x10000000);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused2) {
                }
            } catch (Exception unused) {
            }
            // Runs whether or not the fallback reached another app, so callers always get exactly
            // one onDone from this path.
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
