/*
 * Keeps one GlideRequests per Lifecycle, building it on the first request and dropping the map
 * entry when that lifecycle's listener reports destroy. The map is a plain HashMap, and every
 * lookup and insert here runs after the main-thread assertions.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.Objects;

public final class LifecycleRequestManagerCache {

    /**
     * Keys are Lifecycle objects and values the GlideRequests built for them.
     */
    public final HashMap requestManagerByLifecycle;
    public final RequestManagerProvider.RequestManagerFactory requestManagerFactory;

    public LifecycleRequestManagerCache(final RequestManagerProvider.RequestManagerFactory requestManagerFactory) {
        this.requestManagerByLifecycle = new HashMap();
        this.requestManagerFactory = requestManagerFactory;
    }

    /**
     * Returns the cached instance for the lifecycle when there is one, ignoring the other
     * arguments; otherwise builds one, stores it, and starts it at once when visible is true.
     */
    public final GlideRequests getOrCreateRequestManager(final Context context, final com.bumptech.glide.a glide, final Lifecycle lifecycle, final FragmentManager fragmentManager, final boolean visible) {
        Util.assertMainThread();
        Util.assertMainThread();
        final HashMap requestManagerByLifecycle = this.requestManagerByLifecycle;
        final GlideRequests glideRequests = (GlideRequests)requestManagerByLifecycle.get(lifecycle);
        if(glideRequests == null) {
            final LifecycleListenerAdapter lifecycleListenerAdapter = new LifecycleListenerAdapter(lifecycle);
            final NullTreeNode nullTreeNode = new NullTreeNode();
            // Fails with ClassCastException if the factory is not a RequestManagerFactoryHolder,
            // or NullPointerException if it is null.
            Objects.requireNonNull(((RequestManagerProvider.RequestManagerFactoryHolder)this.requestManagerFactory));
            final GlideRequests glideRequests2 = new GlideRequests(glide, lifecycleListenerAdapter, nullTreeNode, context);
            // Stored before the listener is added, so the destroy callback finds the entry to
            // remove.
            requestManagerByLifecycle.put(lifecycle, glideRequests2);
            lifecycleListenerAdapter.addListener(new BindingContract() {
                @Override
                public final void onDestroy() {
                    // Removing the entry lets a later call for the same lifecycle build a fresh
                    // instance.
                    LifecycleRequestManagerCache.this.requestManagerByLifecycle.remove(lifecycle);
                }

                @Override
                public final void onStop() {
                }

                @Override
                public final void onStart() {
                }
            });
            if(visible) {
                glideRequests2.onStart();
            }
            return glideRequests2;
        }
        return glideRequests;
    }

    /**
     * Empty tree node handed to each new GlideRequests.
     */
    public final class NullTreeNode implements RequestManagerTreeNode {

    }
}
