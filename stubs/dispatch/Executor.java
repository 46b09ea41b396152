// Stand-in for java.util.concurrent.Executor under the name dispatch.Executor (androidx.core's font-callback
// executor, TypedHolder.dispatchEvent): holds the real executor and hands execute on to it.
package dispatch;

public final class Executor {
    public final java.util.concurrent.Executor real;

    public Executor(java.util.concurrent.Executor real) {
        this.real = real;
    }

    public void execute(Runnable task) {
        real.execute(task);
    }
}
