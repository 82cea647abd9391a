/*
 * When a fragment is shown, clears its bookkeeping in the host, using the fragment's R string as
 * the id: the id leaves the pending set and its entry leaves entriesById.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class FragmentCleanupListener implements FragmentShower {
    public final FragmentHost host;

    public FragmentCleanupListener(FragmentHost host) {
        this.host = host;
    }

    @Override
    public final void show(FragmentManager manager, Fragment fragment) {
        manager.getClass();
        fragment.getClass();
        FragmentHost fragmentHost = host;
        LinkedHashSet pendingIds = fragmentHost.pendingFragmentIds;
        String fragmentId = fragment.R;
        CollectionCasts.asMutableCollection(pendingIds);
        // remove returns true only if the id was pending, so the observer is passed to h0.a at
        // most once per pending registration.
        if (pendingIds.remove(fragmentId)) {
            fragment.h0.a(fragmentHost.lifecycleObserver);
        }
        LinkedHashMap entries = fragmentHost.entriesById;
        String entryId = fragment.R;
        CollectionCasts.asMutableMap(entries).remove(entryId);
    }
}
