/*
 * Process-wide concurrent map with untyped keys, shared through one static field.
 */
package app.audio;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SessionRegistry {
    public static final ConcurrentHashMap registry = new ConcurrentHashMap<>();
}
