/*
 * Keeps a growing set of distinct byte arrays under a String key without locks. Field e starts as
 * one byte[] and becomes a byte[][] once a second, different array arrives. addUnique rereads e
 * and retries compare-and-set until it either finds equal contents or installs a longer array.
 * compareTo orders by key against a plain String.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ByteArrayAccumulator implements Comparable {

    public final String key;
    // Holds a byte[] or a byte[][]; updated through valueUpdater
    public volatile Object e;

    /**
     * The field updater gives compare-and-set on the volatile field e without a separate atomic
     * object per instance.
     */
    public static final AtomicReferenceFieldUpdater valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(ByteArrayAccumulator.class, Object.class, "e");

    public ByteArrayAccumulator(String key, byte[] value) {
        this.key = key;
        this.e = value;
    }

    /**
     * Duplicates are judged by contents through Arrays.equals, not by reference. For example, with
     * e holding {1,2}, adding {1,2} returns at once, while adding {3} installs {{1,2},{3}}. A
     * failed compare-and-set means another thread changed e, so the loop starts over from the
     * fresh value.
     */
    public final void addUnique(byte[] newValue) {
        while (true) {
            Object current = e;

            if (current instanceof byte[]) {
                // Single array case
                byte[] existing = (byte[]) current;
                if (Arrays.equals(newValue, existing)) return;

                byte[][] updated = new byte[2][];
                updated[0] = existing;
                updated[1] = newValue;

                if (valueUpdater.compareAndSet(this, current, updated)) return;
                // Otherwise, retry
            } else {
                // Multiple arrays case
                byte[][] arrays = (byte[][]) current;

                for (byte[] arr : arrays) {
                    if (Arrays.equals(newValue, arr)) return;
                }

                // A new array of length n+1 is built rather than writing into the current one, so
                // threads still reading the old array never see it change.
                byte[][] updated = Arrays.copyOf(arrays, arrays.length + 1);
                updated[updated.length - 1] = newValue;

                if (valueUpdater.compareAndSet(this, current, updated)) return;
                // Otherwise, retry
            }
        }
    }

    @Override
    public int compareTo(Object other) {
        // The argument is cast to String, so the key is compared with a plain string; passing
        // another ByteArrayAccumulator throws ClassCastException.
        return this.key.compareTo((String) other);
    }
}
