/*
 * Merges the contents of the second list into the first and returns the result. The result may be
 * a new object rather than the first argument, so callers must use the return value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaew;

public final class ListMerger {

    public static final zzaew merge(Object t, Object u) {
        zzaew list = (zzaew)t;
        zzaew right = (zzaew)u;
        if (!right.isEmpty()) {
            // Copy an immutable target before merging into it.
            if (!list.zze()) {
                list = list.zzc();
            }
            list.zzb(right);
        }
        return list;
    }

}
