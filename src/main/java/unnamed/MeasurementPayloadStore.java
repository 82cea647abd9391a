/*
 * Keeps serialized measurement payloads in two concurrent maps, one keyed by a name and one by
 * event name. storePayload serializes the payload once, updates the name map, and then merges the
 * bytes into each event's entry. Each event entry holds either a single ByteArrayAccumulator or an
 * array of them sorted by key, and it is replaced through compare-and-set so that concurrent
 * callers do not lose inserts. On the first call with a non-empty event set, a DefaultListener is
 * also put at the front of the shared ListenerRegistry.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementPayloadStore
{
    public final ConcurrentHashMap payloadsByName;
    public final ConcurrentHashMap payloadsByEvent;
    /**
     * Set once by getAndSet, so the listener registration below runs at most once per store.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public MeasurementPayloadStore()
    {
        new ConcurrentHashMap();
        payloadsByName = new ConcurrentHashMap();
        new ConcurrentHashMap();
        payloadsByEvent = new ConcurrentHashMap();
    }

    public final void storePayload(zzacr payload, Set set, String s)
    {
        // An empty event set neither triggers registration nor consumes the one-time flag.
        if (!set.isEmpty() && !initialized.getAndSet(true))
        {
            if (ListenerRegistry.instance == null)
            {
                // Double-checked creation of the shared registry, so concurrent first callers
                // still create only one instance.
                synchronized (ListenerRegistry.class)
                {
                    if (ListenerRegistry.instance == null)
                        ListenerRegistry.instance = new ListenerRegistry();
                }
            }
            ListenerRegistry registry = ListenerRegistry.instance;
            // Index 0 places this listener ahead of any already registered.
            registry.listeners.add(0, new DefaultListener());
        }
        byte abyte0[] = payload.zzm();
        // The entry for name s is recomputed by ByteArrayEqualsSelector from the new bytes.
        payloadsByName.compute(s, new ByteArrayEqualsSelector(abyte0));
label0:
        for (String s1 : (Set<String>) set)
        {
            // For an event with no entry yet, a fresh single accumulator is installed atomically
            // and nothing more is needed.
            AtomicReference atomicreference = (AtomicReference)payloadsByEvent.putIfAbsent(s1, new AtomicReference(new ByteArrayAccumulator(s, abyte0)));
            if (atomicreference == null)
                continue;
            do
            {
                // Snapshot of the current entry; every new value below is built from it, and the
                // swap succeeds only if the entry is still this snapshot.
                Object obj = atomicreference.get();
                ByteArrayAccumulator[] obj1;
                if (obj instanceof ByteArrayAccumulator)
                {
                    ByteArrayAccumulator bytearrayaccumulator = (ByteArrayAccumulator)obj;
                    // Same key: the bytes go into the existing accumulator in place, with no swap.
                    if (s.equals(bytearrayaccumulator.key))
                    {
                        bytearrayaccumulator.addUnique(abyte0);
                        continue label0;
                    }
                    ByteArrayAccumulator added = new ByteArrayAccumulator(s, abyte0);
                    // Turns a single entry into a two-element array ordered by key, for example
                    // keys "b" then "a" become [a, b].
                    if (s.compareTo(bytearrayaccumulator.key) < 0)
                        obj1 = new ByteArrayAccumulator[] {
                            added, bytearrayaccumulator
                        };
                    else
                        obj1 = new ByteArrayAccumulator[] {
                            bytearrayaccumulator, added
                        };
                } else
                {
                    ByteArrayAccumulator[] existing = (ByteArrayAccumulator[])obj;
                    // The array stays sorted by key, so a binary search on s either finds its
                    // accumulator or gives the insertion point.
                    int i = Arrays.binarySearch(existing, s);
                    if (i >= 0)
                    {
                        existing[i].addUnique(abyte0);
                        continue label0;
                    }
                    // Insertion point from a negative result: for keys [a, c] and s = b, i is -2
                    // and j is 1.
                    int j = ~i;
                    int length = existing.length;
                    // Number of entries that move right; with [a, c] and j = 1 that is 1, giving
                    // [a, _, c] before the slot is filled.
                    int tail = length - j;
                    if (tail == 0)
                    {
                        // Appending at the end needs only a grown copy.
                        obj1 = Arrays.copyOf(existing, length + 1);
                    } else
                    {
                        obj1 = new ByteArrayAccumulator[length + 1];
                        System.arraycopy(existing, 0, obj1, 0, j);
                        System.arraycopy(existing, j, obj1, j + 1, tail);
                    }
                    obj1[j] = new ByteArrayAccumulator(s, abyte0);
                }
                do
                {
                    // On success this event is done. If the swap fails while the reference still
                    // holds the snapshot, it retries; once another thread has changed it, the
                    // outer loop rebuilds from the new value.
                    if (atomicreference.compareAndSet(obj, obj1))
                        continue label0;
                } while (atomicreference.get() == obj);

            } while (true);
        }

    }
}
