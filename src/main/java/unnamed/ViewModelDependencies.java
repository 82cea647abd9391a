/*
 * Mutable set of shared view-model dependencies: a context, storage, a clock helper and three
 * lazily supplied schedulers.
 */
package unnamed;

import android.content.Context;

public final class ViewModelDependencies {

    public Context context;
    public StorageProvider storage;
    public NetworkCacheHelper clock;
    public LazySupplier computeScheduler;
    public LazySupplier ioScheduler;
    public LazySupplier mainScheduler;
}
