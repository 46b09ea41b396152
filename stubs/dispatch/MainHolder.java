// Stand-in for kotlinx.coroutines' MainDispatcherLoader under the name dispatch.MainHolder: main is Dispatchers.Main.
package dispatch;

import kotlinx.coroutines.Dispatchers;
import tasks.MainDispatcher;

public final class MainHolder {
    public static final MainDispatcher main = new MainDispatcher(Dispatchers.getMain());

    private MainHolder() {
    }
}
