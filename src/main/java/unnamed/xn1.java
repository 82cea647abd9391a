/*
 * Map from arbitrary keys to weakly referenced ImageVectorEntry values, so an entry can be
 * collected once nothing else refers to it.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class xn1 {

    public final HashMap<Object, WeakReference<ImageVectorEntry>> a = new HashMap<>();

    public static final class ImageVectorEntry {

        @Override
        public final String toString() {
            // The entry has no fields, so its text is fixed, and equals treats any two entries as
            // equal.
            return "ImageVectorEntry(imageVector=null, configFlags=0)";
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ImageVectorEntry)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
