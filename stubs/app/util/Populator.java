// Stand-in for Compose's AndroidContentCaptureManager.ViewTranslationHelperMethods.doTranslation under the name
// app.util.Populator (the body that DispatchRunnable kind 2 posts): calls the real, private method.
package app.util;

import android.util.LongSparseArray;

import java.lang.reflect.Method;

public final class Populator {
    private Populator() {
    }

    public static void apply(app.cache.Cache manager, LongSparseArray responses) {
        try {
            Class<?> helper = Class.forName("androidx.compose.ui.contentcapture.AndroidContentCaptureManager$ViewTranslationHelperMethods");
            Method doTranslation = helper.getDeclaredMethod("doTranslation", manager.real.getClass(), LongSparseArray.class);
            doTranslation.setAccessible(true);
            doTranslation.invoke(helper.getField("INSTANCE").get(null), manager.real, responses);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
