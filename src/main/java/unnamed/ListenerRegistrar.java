package unnamed;

import android.os.Looper;

/**
 * Holds a listener together with a handler on the given looper and a key identifying the listener.
 *
 * @param <L> the listener type
 */
public final class ListenerRegistrar<L> {
    public final LooperHandler handler;
    /**
     * Volatile so that a reassignment made on one thread is seen by other threads without locking.
     */
    public volatile ListenerKey<L> key;
    public volatile Listener listener;

    public ListenerRegistrar(Looper looper, Listener listener, String listenerKey) {
        this.handler = new LooperHandler(looper);
        this.listener = listener;
        p73.d(listenerKey);
        this.key = new ListenerKey<>(listener, listenerKey);
    }

    /**
     * Identifies a listener by its identity and name.
     */
    public static final class ListenerKey<L> {
        public final Listener listener;
        public final String name;

        public ListenerKey(Listener listener, String str) {
            this.listener = listener;
            this.name = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ListenerKey)) {
                return false;
            }
            ListenerKey listenerKey = (ListenerKey) obj;
            // The listener is compared by identity and the name by value, so keys for two equal
            // but distinct listeners differ.
            return this.listener == listenerKey.listener && this.name.equals(listenerKey.name);
        }

        @Override
        public final int hashCode() {
            // Uses the identity hash to stay consistent with the identity comparison in equals.
            return (System.identityHashCode(this.listener) * 31) + this.name.hashCode();
        }
    }
}
