/*
 * Per-slot state for a flow: tryAllocate claims one index, and takeSlots releases it, clears
 * waiter and returns flow.u for that index.
 */
package unnamed;

public final class FlowSlotAllocator extends SlotAllocatorBase<kotlinx.coroutines.flow.d<?>> {
	public long pendingIndex = -1L;

	public kotlinx.coroutines.c waiter;

	@Override
	public final boolean tryAllocate(kotlinx.coroutines.flow.d<?> flow) {
		// -1 marks a free slot, so a slot already holding an index refuses.
		if (pendingIndex >= 0) return false;
		// Claim the flow's current index for this slot.
		long index = flow.y;
		if (index < flow.z) flow.z = index;
		pendingIndex = index;
		return true;
	}

	@Override
	public final Continuation[] takeSlots(kotlinx.coroutines.flow.d<?> flow) {
		long index = pendingIndex;
		pendingIndex = -1L;
		waiter = null;
		return flow.u(index);
	}
}
