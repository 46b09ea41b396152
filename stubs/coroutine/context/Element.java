// Stand-in for Kotlin's CoroutineContext.Element under the name coroutine.context.Element, in this package's
// (non-generic) context API: a context that holds only itself under its key.
package coroutine.context;

public interface Element extends CoroutineContext {
    Key getKey();
}
