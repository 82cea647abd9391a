/*
 * Abstract source of an Android Context and a lazily supplied store.
 */
package unnamed;

import android.content.Context;

public abstract class AppContext {

    public abstract Context getContext();

    public abstract LazySupplier getStore();
}
