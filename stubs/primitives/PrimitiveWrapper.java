// Stand-in for Tink's internal PrimitiveWrapper under the name primitives.PrimitiveWrapper: forwards to the real one.
package primitives;

public final class PrimitiveWrapper {
    public final com.google.crypto.tink.internal.PrimitiveWrapper<?, ?> wrapper;

    public PrimitiveWrapper(com.google.crypto.tink.internal.PrimitiveWrapper<?, ?> wrapper) {
        this.wrapper = wrapper;
    }

    /** PrimitiveWrapper.getInputPrimitiveClass(): the class that the registry keys wrappers by. */
    public Class<?> primitiveClass() {
        return wrapper.getInputPrimitiveClass();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrimitiveWrapper && ((PrimitiveWrapper) o).wrapper.equals(wrapper);
    }

    @Override
    public int hashCode() {
        return wrapper.hashCode();
    }
}
