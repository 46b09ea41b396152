// Stand-in for Kotlin's CoroutineContext.Key under the name coroutine.context.Key: a key of this package's context API that is also a real kotlin.coroutines.CoroutineContext.Key.
package coroutine.context;

public interface Key extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
