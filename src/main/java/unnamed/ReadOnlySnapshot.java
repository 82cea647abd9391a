/*
 * A read-only snapshot over a parent snapshot. Reads can be observed through an optional read
 * observer, while every write path throws and the write observer is always null. Its id and
 * invalid set are passed to the base class, and a copy with extra observers keeps the same id,
 * invalid set and parent.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

public final class ReadOnlySnapshot extends ObservableSetItem {
   public final Callback4<Object, Unit> readObserver;
   public final ObservableSetItem parent;

   public ReadOnlySnapshot(long id, SnapshotIdSet invalid, Callback4<Object, Unit> readObserver, ObservableSetItem parent) {
      super(id, invalid);
      this.readObserver = readObserver;
      this.parent = parent;
      // Calls the parent's throwNotSupported() during construction; in this class that method
      // always throws.
      parent.throwNotSupported();
   }

   @Override
   public final boolean isValid() {
      return true;
   }

   @Override
   public final void throwNotSupported() {
      SupportUtils.unsupported();
      throw null;
   }

   @Override
   public final void rejectWrite(MergeableState state) {
      ActionCallback callback = SnapshotUtils.emptyCallback;
      // Every write attempt fails, whatever state object is passed.
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   @Override
   public final void disposeNoop() {
   }

   @Override
   public final void validateAndCommit() {
      if (!this.disposed) {
         // Releases the snapshot only when its id no longer matches the parent's current id, and
         // skips all of this once disposed.
         if (this.id != this.parent.currentId()) {
            this.releaseSnapshot();
         }

         this.parent.throwApplyUnsupported();
         super.validateAndCommit();
      }

   }

   @Override
   public final Callback4 getReadObserver() {
      return this.readObserver;
   }

   @Override
   public final Callback4<Object, Unit> getWriteObserver() {
      return null;
   }

   @Override
   public final void throwApplyUnsupported() {
      SupportUtils.unsupported();
      throw null;
   }

   @Override
   public final ObservableSetItem withReadObserver(Callback4 observer) {
      // Builds a new snapshot with the same id, invalid set and parent, and merges the new
      // observer with the existing read observer.
      return new ReadOnlySnapshot(this.id, this.invalid, SnapshotUtils.mergeObservers(observer, this.readObserver, true), this.parent);
   }
}
