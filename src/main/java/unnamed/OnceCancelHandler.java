/*
 * Child-cancellation node that passes the cancellation cause to its handler at most once. An
 * atomic compare-and-set on an int field keeps concurrent notifications from both running it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends ChildHandleNode
{
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER;
    public final Callback4<Throwable, UnitResult> handler;
    // looked up by name through INVOKED_UPDATER
    private volatile int _invoked$volatile;

    static {
        INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");
    }

    public OnceCancelHandler(final Callback4<? super Throwable, UnitResult> handler) {
        this.handler = (Callback4<Throwable, UnitResult>)handler;
        this._invoked$volatile = 0;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void notifyChildCancelled(final Throwable t) {
        // Only the caller that moves the field from 0 to 1 invokes the handler. Later or racing
        // calls see 1 and do nothing.
        if (OnceCancelHandler.INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(t);
        }
    }
}
