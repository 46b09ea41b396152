// Stand-in for Tink's private PrimitiveRegistry.PrimitiveConstructorIndex under the name registry.PrimitiveKey: the (key class, primitive class) map key.
package registry;

public final class PrimitiveKey {
    private final Class<?> keyClass;
    private final Class<?> primitiveClass;

    public PrimitiveKey(Class<?> keyClass, Class<?> primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PrimitiveKey)) {
            return false;
        }
        PrimitiveKey other = (PrimitiveKey) o;
        return other.keyClass.equals(keyClass) && other.primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(keyClass, primitiveClass);
    }

    @Override
    public String toString() {
        return keyClass.getSimpleName() + " with primitive type: " + primitiveClass.getSimpleName();
    }
}
