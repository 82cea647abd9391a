/*
 * A lazy view of an item sequence that skips its first dropCount items. Each iterator opens a
 * fresh source iterator and discards the skipped items only on its first hasNext or next call.
 * sliceAt adds further skips by merging the counts into one wrapper around the same source.
 */
package unnamed;

import java.util.Iterator;

public final class DropIterable<T> implements ItemIterable<T>, ChunkedIterable<T> {
	public final ItemIterable<T> source;
	public final int dropCount;

	public DropIterable(ItemIterable<? extends T> source, int dropCount) {
		this.source = (ItemIterable<T>) source;
		this.dropCount = dropCount;
		// The check runs after the fields are set, but a negative count still throws before the
		// object can be used.
		if (dropCount < 0) {
			StringBuilder message = new StringBuilder();
			message.append("count must be non-negative, but was ");
			message.append(dropCount);
			message.append('.');
			throw new IllegalArgumentException(message.toString());
		}
	}

	@Override
	public final ItemIterable<T> sliceAt(int count) {
		// Example: a drop of 3 sliced by 2 gives one DropIterable of 5 over the same source.
		int total = this.dropCount + count;
		// On overflow, wrap this sequence instead of merging the counts
		return total < 0 ? new DropIterable<T>(this, count) : new DropIterable<T>(this.source, total);
	}

	@Override
	public final Iterator<T> iterator() {
		return new DropIterator<T>(this);
	}

	public static final class DropIterator<T> implements Iterator<T>, IteratorMarker {
		public final Iterator<T> sourceIterator;
		public int remaining;

		DropIterator(DropIterable<T> iterable) {
			this.sourceIterator = iterable.source.iterator();
			this.remaining = iterable.dropCount;
		}

		@Override
		public final boolean hasNext() {
			// Skipping is lazy. If the source is shorter than the drop count, hasNext returns
			// false, and next then asks the exhausted source, which throws under the Iterator
			// contract.
			while (this.remaining > 0 && this.sourceIterator.hasNext()) {
				this.sourceIterator.next();
				--this.remaining;
			}

			return this.sourceIterator.hasNext();
		}

		@Override
		public final T next() {
			while (this.remaining > 0 && this.sourceIterator.hasNext()) {
				this.sourceIterator.next();
				--this.remaining;
			}

			return this.sourceIterator.next();
		}

		@Override
		public final void remove() {
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}
}
