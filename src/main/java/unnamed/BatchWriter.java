/*
 * Collects editing steps and writes them to sink.stack only when needed. skip counts a pending
 * retain or cancels the last pending op, remove merges removals at the same index, and flushRemove
 * emits a pending removal after calling flush, so a Retain and a Batch already waiting are written
 * ahead of the RemoveAt or RemoveRange. seek moves position forward to the parent index's start or
 * end, and writeCheckpoint uses seek before it pushes Begin and Checkpoint. Every op's arguments
 * are written into the int slots that push reserves for it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Buffers pending retains, batched ops and removals and writes them to the
 * sink's operation stack.
 */
public final class BatchWriter {
   public final ReaderContext parent;
   public WriterContext sink;
   public final IntStack history;
   public int position;
   public boolean dirty, allowFlush;
   /**
    * Retains waiting to be written as one Retain op; skip raises it, and flush writes it and
    * resets it to 0.
    */
   public int pendingRetain;
   public final ArrayList pendingOps;
   public int pendingRemove;
   /**
    * A value of -1 means no removal of that kind is waiting; pendingIndex at 0 or more selects
    * RemoveAt in flushRemove.
    */
   public int pendingIndex, pendingFrom, pendingTo;

   public BatchWriter(ReaderContext parent, WriterContext sink) {
      this.parent = parent;
      this.sink = sink;
      history = new IntStack(1, false);
      allowFlush = true;
      pendingOps = new ArrayList<>();
      pendingIndex = -1;
      pendingFrom = -1;
      pendingTo = -1;
   }
   
   public void skip() {
      // Removals are written first, so a removal never merges across a skip.
      flushRemove();
      if (!pendingOps.isEmpty()) {
         // A pending op cancels out the skip instead of counting a retain.
         pendingOps.remove(pendingOps.size() - 1);
      } else {
         pendingRetain++;
      }
   }
   public void flush() {
      // Three skips with no pending ops write one Retain whose argument is 3.
      if (pendingRetain > 0) {
         int nts = pendingRetain;
         OpStack stack = sink.stack;
         stack.push(Opcodes.Retain.INSTANCE);
         // Slot of the first int argument of the op just pushed.
         stack.ints[stack.intCount - stack.ops[stack.opCount - 1].intArgs] = nts;
         pendingRetain = 0;
      }
      if (!pendingOps.isEmpty()) {
         Object[] ops = pendingOps.toArray();
         if (ops.length != 0) {
            OpStack stack = sink.stack;
            stack.push(Opcodes.Batch.INSTANCE);
            OpStack.Writer.write(stack, ops);
         }
         pendingOps.clear();
      }
   }
   public void flushRemove() {
      if (pendingRemove > 0) {
         if (pendingIndex >= 0) {
            // It's an index op.
            flush();
            OpStack stack = sink.stack;
            stack.push(Opcodes.RemoveAt.INSTANCE);
            // RemoveAt fills two slots in this order: the index, then the count.
            int base = stack.intCount - stack.ops[stack.opCount - 1].intArgs;
            stack.ints[base] = pendingIndex;
            stack.ints[base + 1] = pendingRemove;
            pendingIndex = -1;
         } else {
            int pf = pendingFrom, pt = pendingTo;
            flush();
            OpStack stack = sink.stack;
            stack.push(Opcodes.RemoveRange.INSTANCE);
            // RemoveRange fills three slots: from, to, then the count.
            int base = stack.intCount - stack.ops[stack.opCount - 1].intArgs;
            stack.ints[base] = pf;
            stack.ints[base + 1] = pt;
            stack.ints[base + 2] = pendingRemove;
            pendingFrom = -1;
            pendingTo = -1;
         }
         pendingRemove = 0;
      }
   }
   public void seek(boolean top) {
      int pos = top ? parent.index.end : parent.index.start;
      // With position 4 and an end of 10, the diff is 6, a Seek(6) is pushed and position becomes
      // 10; a diff of 0 pushes nothing.
      int diff = pos - position;
      if (diff < 0) Checks.fail("Tried to seek backward");
      if (diff > 0) {
         OpStack stack = sink.stack;
         stack.push(Opcodes.Seek.INSTANCE);
         stack.ints[stack.intCount - stack.ops[stack.opCount - 1].intArgs] = diff;
         position = pos;
      }
   }
   public void writeCheckpoint() {
      if (parent.index.size > 0) {
         int next = parent.index.end;
         // No checkpoint is written when peekAt(-2) on history equals the current end.
         if (history.peekAt(-2) != next) {
            // Begin is pushed only while dirty is false and allowFlush is true, and setting dirty
            // stops a second Begin.
            if (!dirty && allowFlush) {
               seek(false);
               sink.stack.push(Opcodes.Begin.INSTANCE);
               dirty = true;
            }
            if (next > 0) {
               Blob h = parent.index.blobAt(next);
               history.push(next);
               seek(false);
               OpStack stack = sink.stack;
               stack.push(Opcodes.Checkpoint.INSTANCE);
               OpStack.Writer.write(stack, h);
               dirty = true;
            }
         }
      }
   }
   public void remove(int index, int len) {
      // A length of zero or less is ignored before the index check runs.
      if (len <= 0) return;
      if (index < 0) Checks.fail("Invalid remove index " + index);
      // remove(3, 2) followed by remove(3, 4) leaves one pending removal of 6 at index 3, and a
      // later remove(5, 1) writes RemoveAt(3, 6) first.
      if (pendingIndex == index) {
         pendingRemove += len;
         return;
      }
      flushRemove();
      pendingIndex = index;
      pendingRemove = len;
   }
}
