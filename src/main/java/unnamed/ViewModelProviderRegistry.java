/*
 * Looks up a ResourceEncoder for a class by scanning registered type/provider pairs under the
 * instance lock.
 */
package unnamed;

import java.util.ArrayList;

public final class ViewModelProviderRegistry {

    public final ArrayList entries = new ArrayList<>();

    public final <Z> ResourceEncoder<Z> findProvider(Class<Z> cls) {
        synchronized (this) {
            int size = this.entries.size();
            for (int i = 0; i < size; ++i) {
                Entry2 entry = (Entry2) this.entries.get(i);
                // Matches when the registered type is the class or one of its supertypes, and the
                // first match in list order wins. A registered Object entry placed first would
                // therefore shadow every later entry. When nothing matches, null is returned.
                if (entry.type.isAssignableFrom(cls)) {
                    return entry.provider;
                }
            }
            return null;
        }
    }

    public static final class Entry2<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> provider;

        public Entry2(Class<T> cls, ResourceEncoder<T> resourceEncoder) {
            this.type = cls;
            this.provider = resourceEncoder;
        }
    }
}
