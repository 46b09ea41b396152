// Stand-in for the block that kotlinx-coroutines-android's HandlerContext.invokeOnTimeout posts, under the name
// app.async.RemovalRunnable: runs the wrapped Runnable; the handler removes it by this identity.
package app.async;

public final class RemovalRunnable implements Runnable {
    public final Runnable block;

    public RemovalRunnable(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
