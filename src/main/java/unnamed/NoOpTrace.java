/*
 * Supplies one shared TaskSpan named "<skip trace>" with an empty binding map, for use where no
 * real trace exists. Asking it for a child span throws IllegalStateException.
 */
package unnamed;

import java.util.UUID;

/**
 * Placeholder {@link TaskSpan} that refuses to create child traces.
 */
public final class NoOpTrace extends TaskSpan {
    public static final NoOpTrace INSTANCE;

    static {
        UUID uuid;
        // The random UUID is created once, when the class is initialised, and is also passed on to
        // produce the trace id.
        INSTANCE = new NoOpTrace(
                "<skip trace>",
                uuid = UUID.randomUUID(),
                com.google.android.gms.internal.measurement.x1.h(uuid),
                LinkedBindingMaps.EMPTY,
                ViewStates.current()
        );
    }

    @Override
    public final TaskContext startChildSpan(String name, LinkedBindingMap overrideParent, ViewState viewState) {
        throw new IllegalStateException("Can't create child trace for no trace!");
    }

    /**
     * Returns the shared empty map instead of any per-span data.
     */
    @Override
    public final LinkedBindingMap zzl() {
        return LinkedBindingMaps.EMPTY;
    }

    public NoOpTrace(String name, UUID id, String traceId, LinkedBindingMap spanContext, ViewState viewState) {
        super(name, id, traceId, spanContext, viewState);
    }
}
