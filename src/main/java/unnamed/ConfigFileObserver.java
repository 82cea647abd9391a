/*
 * Watches one path and forwards the path argument of each event it receives to every listener in
 * the copy-on-write list, in the order they were added.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ConfigFileObserver extends FileObserver {

    public static final Object lock = new Object();
    public static final LinkedHashMap instances = new LinkedHashMap();
    /**
     * Copy-on-write, so listeners can be added or removed from other threads while onEvent
     * iterates a snapshot on the observer's own thread.
     */
    public final CopyOnWriteArrayList<Callback4<String, UnitValue>> listeners = new CopyOnWriteArrayList<>();

    public ConfigFileObserver(String str) {
        // 128 is FileObserver.MOVED_TO, so only files moved into the watched location trigger
        // onEvent.
        super(str, 128);
    }

    @Override // android.os.FileObserver
    public final void onEvent(int i, String str) {
        Iterator<Callback4<String, UnitValue>> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().invoke(str);
        }
    }
}
