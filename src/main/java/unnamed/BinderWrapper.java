package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * {@link IInterface} that returns the {@link IBinder} it wraps.
 */
public final class BinderWrapper implements IInterface {
    public final IBinder binder;

    /**
     * Kept as given and handed back unchanged by asBinder().
     */
    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
