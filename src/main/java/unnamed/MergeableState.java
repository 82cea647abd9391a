/*
 * Holds a SnapshotRecord; merge returns null by default for any records.
 */
package unnamed;

public interface MergeableState {
    default SnapshotRecord merge(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        return null;
    }

    SnapshotRecord getSnapshot();

    void setSnapshot(SnapshotRecord state);
}
