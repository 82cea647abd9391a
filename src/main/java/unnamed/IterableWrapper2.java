/*
 * Adapts a source to Iterable according to mode. In mode 0 the source is called as a Function0 on
 * every iterator() call, and the Iterator it returns is wrapped. Any other mode delegates to an
 * ItemIterable.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper2 implements Iterable, IteratorMarker {
	public final int mode;
	public final Object source;
	
	public IterableWrapper2(final Object source, final int mode) {
		this.mode = mode;
		this.source = source;
	}
	
	@Override
	public final Iterator iterator() {
		final int mode = this.mode;
		final Object source = this.source;
		switch (mode) {
			case 0:
				return new WrappingIterator<>((Iterator) ((Function0) source).invoke());
			default:
				return ((ItemIterable) source).iterator();
		}
	}
}
