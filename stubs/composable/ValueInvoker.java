// Stand-in for Compose's Saver.save under the name composable.ValueInvoker: invokeWithValue(scope, value) is
// SaverScope.save(value).
package composable;

public interface ValueInvoker {
    Object invokeWithValue(Key scope, Object value);
}
