// Stand-in for Tink's internal PrimitiveConstructor under the name registry.PrimitiveConstructor: forwards to the real one.
package registry;

public final class PrimitiveConstructor {
    public final com.google.crypto.tink.internal.PrimitiveConstructor<?, ?> constructor;

    public PrimitiveConstructor(com.google.crypto.tink.internal.PrimitiveConstructor<?, ?> constructor) {
        this.constructor = constructor;
    }

    /** PrimitiveConstructor.getKeyClass(). */
    public Class<?> getKeyType() {
        return constructor.getKeyClass();
    }

    /** PrimitiveConstructor.getPrimitiveClass(). */
    public Class<?> getKeyVariant() {
        return constructor.getPrimitiveClass();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrimitiveConstructor && ((PrimitiveConstructor) o).constructor.equals(constructor);
    }

    @Override
    public int hashCode() {
        return constructor.hashCode();
    }
}
