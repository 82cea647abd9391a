/*
 * Read-only ListIterator over strings that forwards navigation and index queries to delegate, and
 * throws UnsupportedOperationException from add, remove and set. delegate is a public field with
 * no constructor argument, so callers must assign it before the first call, as StringListWrapper
 * does.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIteratorWrapper implements ListIterator<String> {
  public ListIterator<String> delegate;

  @Override
  public final void add(String str) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override
  public final boolean hasPrevious() {
    return this.delegate.hasPrevious();
  }

  @Override
  public final String next() {
    return (String) this.delegate.next();
  }

  @Override
  public final int nextIndex() {
    return this.delegate.nextIndex();
  }

  @Override
  public final String previous() {
    return (String) this.delegate.previous();
  }

  @Override
  public final int previousIndex() {
    return this.delegate.previousIndex();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(String str) {
    throw new UnsupportedOperationException();
  }
}
