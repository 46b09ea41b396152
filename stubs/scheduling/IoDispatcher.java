// Stand-in for kotlinx.coroutines' Dispatchers.IO (DefaultIoScheduler) under the name scheduling.IoDispatcher:
// hands every block on to the real Dispatchers.IO.
package scheduling;

import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher extends WorkerDispatcher {
    public static final IoDispatcher instance = new IoDispatcher();

    private IoDispatcher() {
        super(Dispatchers.getIO());
    }
}
