package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.NakamaMesh.android.service.MeshForegroundService;

/**
 * Two roles under one name: the base of Play services' client builders (app/connect's ClientFactory
 * extends it; Play services is not served here, so it holds nothing for that role), and the app's
 * start of the background mesh service (ActionFunction kind 6).
 */
public abstract class BaseFactory {
    /** Starts MeshForegroundService, as a foreground service from API 26 on. */
    public static void start(Context context) {
        Intent intent = new Intent(context, MeshForegroundService.class);
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
