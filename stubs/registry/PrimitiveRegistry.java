// Stand-in for Tink's internal PrimitiveRegistry under the name registry.PrimitiveRegistry: its two maps, which a builder copies.
package registry;

import java.util.HashMap;
import java.util.Map;

import primitives.PrimitiveWrapper;

public final class PrimitiveRegistry {
    public final Map<PrimitiveKey, PrimitiveConstructor> constructorMap;
    public final Map<Class<?>, PrimitiveWrapper> wrapperMap;

    public PrimitiveRegistry(Map<PrimitiveKey, PrimitiveConstructor> constructorMap, Map<Class<?>, PrimitiveWrapper> wrapperMap) {
        this.constructorMap = new HashMap<>(constructorMap);
        this.wrapperMap = new HashMap<>(wrapperMap);
    }
}
