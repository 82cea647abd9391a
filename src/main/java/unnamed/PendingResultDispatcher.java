/*
 * Tracks pending API results and ba4 objects in weak, synchronized maps, each flagged with a
 * Boolean, and fails them with a given Status on request. Entries drop out once their keys are no
 * longer reachable elsewhere. failAll copies both maps under their locks, then walks the copies
 * unlocked, passing the status to each result's b and an ApiException wrapping it to each ba4's c.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultDispatcher {

    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());

    public final Map<ba4, Boolean> taskSources = Collections.synchronizedMap(new WeakHashMap<>());

    // Fails every tracked result; without includeAll only entries flagged true are failed.
    public final void failAll(boolean includeAll, Status status) {
        Map<BasePendingResult<?>, Boolean> map;
        synchronized (this.pendingResults) {
            // Iterating a synchronized map needs its lock; copying first lets the callbacks run
            // without holding it.
            map = new HashMap<>(this.pendingResults);
        }
        Map<ba4, Boolean> map2;
        synchronized (this.taskSources) {
            map2 = new HashMap<>(this.taskSources);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> next : map.entrySet()) {
            if (includeAll || next.getValue().booleanValue()) {
                next.getKey().b(status);
            }
        }
        for (Map.Entry<ba4, Boolean> entry : map2.entrySet()) {
            if (includeAll || entry.getValue().booleanValue()) {
                entry.getKey().c(new ApiException(status));
            }
        }
    }
}
