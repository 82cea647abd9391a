/*
 * Looks up a local's value holder in a map, and builds a new map from a list of provided steps.
 */
package unnamed;

public final class CompositionLocalsKt {
    public static final <T> T readCompositionLocal(LocalValueMap localStorage, androidx.compose.runtime.d provider) {
        provider.getClass();
        Object value = localStorage.get((Object) provider);
        // When the map has no entry for provider, provider.a is used instead, so the cast below
        // assumes that field is also a ValueHolder.
        value = value != null ? value : provider.a;
        return (T) ((ValueHolder) value).readValue(localStorage);
    }

    public static final LocalValueMap provideCompositionLocals(Step<?>[] values, final LocalValueMap existing, final LocalValueMap current) {
        final PersistentLocalMap initial = PersistentLocalMap.INITIAL;
        final PersistentLocalMap.Builder builder = new PersistentLocalMap.Builder(initial);
        for (final Step step : values) {
            final androidx.compose.runtime.d local = step.local;
            // overriding values replace existing entries, others only fill missing ones
            if (step.canOverride || !existing.containsKey(local)) {
                // The stored value comes from local.b given the step and the holder that current
                // already has for that local, which may be null.
                builder.put(local, local.b(step, (ValueHolder) current.get(local)));
            }
        }
        return builder.build();
    }
}
