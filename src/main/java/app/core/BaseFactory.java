package app.core;

import android.content.Context;
import android.content.Intent;

import com.NakamaMesh.android.service.MeshForegroundService;

/**
 * Two roles under one name: the base of the Play-services client builders (ClientFactory in app/connect
 * extends it; Play services is not served here), and start(Context), which starts the background mesh
 * service (ActionFunction kind 6).
 */
public abstract class BaseFactory {
    public static void start(Context context) {
        context.startService(new Intent(context, MeshForegroundService.class));
    }
}
