// Stand-in for Compose's SaverScope under the name composable.Key: holds the real scope.
package composable;

public final class Key extends compose.Bridge.Wrapper {
    public Key(androidx.compose.runtime.saveable.SaverScope real) {
        super(real);
    }
}
