// Stand-in for OkHttp's RealConnectionPool under the name pool.ConnectionPoolCore: builds the real pool with ConnectionPool()'s defaults.
package pool;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.connection.RealConnectionPool;
import tasks.TaskScheduler;

public final class ConnectionPoolCore {
    public final RealConnectionPool delegate;

    /** ConnectionPool(): at most 5 idle connections, each kept for 5 minutes. */
    public ConnectionPoolCore(TaskScheduler scheduler) {
        this.delegate = new RealConnectionPool(scheduler.runner, 5, 5L, TimeUnit.MINUTES);
    }
}
