/*
 * Combines two policies so that acquire runs the first, then the second.
 */
package unnamed;

public final class SequentialTask extends SyncPolicy {
    public final SyncPolicy first;
    public final SyncPolicy second;

    public SequentialTask(SyncPolicy syncPolicy, SyncPolicy syncPolicy2) {
        this.first = syncPolicy;
        this.second = syncPolicy2;
    }

    @Override // unnamed.SyncPolicy
    public final void acquire() {
        SyncPolicy syncPolicy = this.second;
        try {
            // The finally block runs the second even if the first throws; if both throw, the
            // second's exception is the one propagated.
            this.first.acquire();
        } finally {
            syncPolicy.acquire();
        }
    }
}
