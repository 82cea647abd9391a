/*
 * Holds a shared cache key typed for string-to-integer maps, plus a check that compares a
 * descriptor's kind with UiState.Idle.
 */
package unnamed;

import java.util.Map;

public final class CacheKeys {
    public static final ConcurrentCache.TypeKey<Map<String, Integer>> MAP_KEY;

    static {
        MAP_KEY = new ConcurrentCache.TypeKey<>();
    }

    /**
     * The getClass calls throw NullPointerException on a null argument before the kind is
     * compared.
     */
    public static final void validateValue(TextFormat serialFormat, ElementDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        serialFormat.getClass();
        RuntimeChecks.areEqual(serialDescriptor.getKind(), UiState.Idle.INSTANCE);
    }
}
