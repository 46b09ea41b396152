package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Closeable;

/** The app's settings (prefs, set by init when the app starts) and Kotlin's closeFinally for the Java callers. */
public final class Utils {
    public static SharedPreferences prefs;

    private Utils() {
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences("nakamamesh_settings", Context.MODE_PRIVATE);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
