// Stand-in for Compose's SemanticsPropertyKey under the name semantics.PropertyKey: holds the real key.
package semantics;

public final class PropertyKey extends compose.Bridge.Wrapper {
    public PropertyKey(androidx.compose.ui.semantics.SemanticsPropertyKey<?> real) {
        super(real);
    }
}
