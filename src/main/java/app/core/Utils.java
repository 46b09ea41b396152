package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Closeable;

/** The app's preferences (set once at the start: MainActivity calls init), and Kotlin's closeFinally as ActionFunction calls it. */
public final class Utils {
    private Utils() {
    }

    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("nakamamesh_settings", Context.MODE_PRIVATE);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
