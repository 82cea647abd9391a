/*
 * Removes one listener from the shared per-path file observer map, and once a path's last listener
 * is gone, drops that observer and stops it watching. All map access happens under
 * ConfigFileObserver.lock.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class ObserverDisposable implements Disposable3 {

  public final String key;
  public final Callback4 observer;

  public ObserverDisposable(String key, Callback4 observer) {
    this.key = key;
    this.observer = observer;
  }

  @Override
  public final void dispose() {
    String key = this.key;
    Callback4 observer = this.observer;
    synchronized (ConfigFileObserver.lock) {
      LinkedHashMap linkedHashMap = ConfigFileObserver.instances;
      String path = key;
      ConfigFileObserver configFileObserver = (ConfigFileObserver) linkedHashMap.get(path);
      // An unknown path or a repeated dispose does nothing, since there is nothing to find or
      // remove.
      if (configFileObserver != null) {
        Set<Callback4> set =
            configFileObserver.listeners;
        Object obj = observer;
        set.remove(obj);
        if (set.isEmpty()) {
          linkedHashMap.remove(path);
          configFileObserver.stopWatching();
        }
      }
      Unit unit = Unit.a;
    }
  }
}
