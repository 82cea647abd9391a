/*
 * Stores a long as a chain of snapshot-versioned LongStateRecord objects headed by head. Reads
 * pick the record visible in the current snapshot through SnapshotKt.readable; writes skip
 * unchanged values, otherwise obtain a writable record under SnapshotKt.lock and then notify the
 * snapshot. mergeRecords settles concurrent writes only when both sides hold the same value.
 */
package unnamed;

public class MutableLongState extends StateObject implements StateObjectInterface, MutableState<Long> {

    public static final class LongStateRecord extends StateRecord {
        public long value;

        public LongStateRecord(long snapshotId, long value) {
            super(snapshotId);
            this.value = value;
        }

        @Override
        public final void assign(StateRecord value) {
            // getClass serves as a null check, so a null argument fails before the cast.
            value.getClass();
            this.value = ((LongStateRecord) value).value;
        }

        @Override
        public final StateRecord create() {
            return create(SnapshotKt.currentSnapshot().getId());
        }

        @Override
        public final StateRecord create(long snapshotId) {
            return new LongStateRecord(snapshotId, this.value);
        }
    }

    public LongStateRecord head;

    @Override
    public final Equality<Long> getPolicy() {
        return Policies.DEFAULT;
    }

    @Override
    public final long getLongValue() {

        LongStateRecord record = SnapshotKt.readable(this.head, this);

        return record.value;
    }

    @Override
    public final StateRecord getFirstRecord() {
        return this.head;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord value1, StateRecord value2, StateRecord value3) {

        LongStateRecord currentRecord = (LongStateRecord) value2;
        LongStateRecord appliedRecord = (LongStateRecord) value3;

        // Example: current 5 and applied 5 keeps the current record; 5 and 6 returns null, giving
        // no merged record. The first argument is not consulted.
        if (currentRecord.value == appliedRecord.value) {
            return value2;
        }
        return null;
    }

    @Override
    public final void prependRecord(StateRecord value) {
        this.head = (LongStateRecord) value;
    }

    @Override
    public final void setLongValue(long value) {
        LongStateRecord first = (LongStateRecord) SnapshotKt.current(this.head);
        if (first.value != value) {

            LongStateRecord record = this.head;
            ObservableSetItem snapshot;

            synchronized (SnapshotKt.lock) {

                snapshot = SnapshotKt.currentSnapshot();

                LongStateRecord longStatRecord = (LongStateRecord)SnapshotKt.writable(record, this, snapshot, first);

                longStatRecord.value = value;

                Unit unit = Unit.INSTANCE;
            }

            // Called after the lock is released, with the snapshot captured inside it.
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + SnapshotKt.current(this.head).value + ")@" + hashCode();
    }
}
