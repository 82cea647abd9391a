/*
 * Forwards start, stop and destroy callbacks to each LoadTarget in a weakly keyed set. Each
 * callback walks the result of ListUtils.snapshot(listeners) rather than the set itself, in the
 * set's unspecified order.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class CompositeListener implements BindingContract {
    /**
     * Members are WeakHashMap keys, so a target no longer referenced elsewhere can drop out
     * without being removed. The set is not synchronized.
     */
    public final Set<LoadTarget<?>> listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override // unnamed.BindingContract
    public final void onStart() {
        Iterator it2 = ListUtils.snapshot(this.listeners).iterator();
        while (it2.hasNext()) {
            ((LoadTarget) it2.next()).onStart();
        }
    }

    @Override // unnamed.BindingContract
    public final void onStop() {
        Iterator it2 = ListUtils.snapshot(this.listeners).iterator();
        while (it2.hasNext()) {
            ((LoadTarget) it2.next()).onStop();
        }
    }

    @Override // unnamed.BindingContract
    public final void onDestroy() {
        Iterator it2 = ListUtils.snapshot(this.listeners).iterator();
        while (it2.hasNext()) {
            ((LoadTarget) it2.next()).onDestroy();
        }
    }
}
