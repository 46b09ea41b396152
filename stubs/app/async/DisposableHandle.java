// Stand-in for kotlinx.coroutines' DisposableHandle under the name app.async.DisposableHandle: the real
// kotlinx.coroutines.DisposableHandle (abstract dispose()).
package app.async;

public interface DisposableHandle extends kotlinx.coroutines.DisposableHandle {
}
