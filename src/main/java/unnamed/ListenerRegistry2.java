/*
 * Keeps Releasable values in insertion order; clear releases each one in that order, then empties
 * the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ListenerRegistry2 {
    public final LinkedHashMap listeners = new LinkedHashMap();

    public final void clear() {
        Iterator it = this.listeners.values().iterator();
        while (it.hasNext()) {
            ((Releasable) it.next()).release();
        }
        this.listeners.clear();
    }
}
