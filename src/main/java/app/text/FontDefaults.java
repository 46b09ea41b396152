/*
 * Exposes the main-thread coroutine dispatcher as one static field for shared use.
 */
package app.text;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class FontDefaults {
    public static final MainCoroutineDispatcher mainDispatcher;

    static {
        // Read once at class load.
        mainDispatcher = Dispatchers.getMain();
    }
}
