// Stand-in for Compose's SemanticsConfiguration under the name semantics.PropertyConfig: holds the real configuration;
// values.get(key) is the value set for the key, or null (getOrElseNullable(key) { null }).
package semantics;

public final class PropertyConfig extends compose.Bridge.Wrapper {
    /** The configuration's property map as the code reads it. */
    public final class Values {
        @SuppressWarnings("unchecked")
        public Object get(PropertyKey key) {
            return ((androidx.compose.ui.semantics.SemanticsConfiguration) real).getOrElseNullable(
                    (androidx.compose.ui.semantics.SemanticsPropertyKey<Object>) key.real, () -> null);
        }
    }

    public final Values values = new Values();

    public PropertyConfig(androidx.compose.ui.semantics.SemanticsConfiguration real) {
        super(real);
    }
}
