/*
 * Passes a Bundle from the D callback to a thread waiting in awaitBundle, with bundleRef serving
 * as both the holder and the lock. D stores the bundle and sets received before it notifies, so a
 * caller that arrives later skips the wait. awaitString then reads the "r" entry as text.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiver extends ec5 {
    public final AtomicReference bundleRef = new AtomicReference<>();
    public boolean received;

    public BundleReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    // Reads the "r" entry of the bundle as the given type.
    public static final Object getValue(Bundle bundle, Class cls) {
        if (bundle != null) {
            Object obj = bundle.get("r");
            if (obj != null) {
                // cls.cast throws ClassCastException when the entry has another type, rather than
                // returning null.
                return cls.cast(obj);
            }
        }
        return null;
    }

    @Override
    public final void D(Bundle bundle) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.received = true;
            } finally {
                this.bundleRef.notify();
            }
        }
    }

    // Waits up to the given time for a bundle unless one has already arrived.
    public final Bundle awaitBundle(long j) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            if (!this.received) {
                try {
                    // wait(0) blocks with no time limit; on timeout the result is null unless a
                    // bundle came in.
                    this.bundleRef.wait(j);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle) this.bundleRef.get();
        }
    }

    public final String awaitString(long j) {
        return (String) getValue(awaitBundle(j), String.class);
    }
}
