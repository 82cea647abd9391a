/*
 * Adds synchronized access to one buffer slot of an Integer flow: getValue reads that slot, and
 * addToLast passes that value plus a delta to k.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class IntBufferedFlow extends kotlinx.coroutines.flow.d<Integer> implements ValueSource
{
	@Override
	public final Object getValue() {
		synchronized (this) {
			final Object[] x = this.x;
			// The index simplifies to n() + A - 1, and masking with x.length - 1 wraps it into the
			// array; for example, with length 8 an index of 9 maps to slot 1.
			return ((Number) x[(int) (this.y + (int) (this.n() + this.A - this.y) - 1L) & x.length - 1]).intValue();
		}
	}
	
	public final void addToLast(final int delta) {
		synchronized (this) {
			final Object[] x = this.x;
			this.k(((Number) x[(int) (this.y + (int) (this.n() + this.A - this.y) - 1L) & x.length - 1]).intValue() + delta);
		}
	}
	
	public IntBufferedFlow(final int replay, final int bufferCapacity, final BufferOverflow bufferOverflow) {
		super(replay, bufferCapacity, bufferOverflow);
	}
}
