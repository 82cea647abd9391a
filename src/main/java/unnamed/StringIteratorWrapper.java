/*
 * Read-only string iterator: hasNext and next forward to delegate, which must be assigned before
 * use, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class StringIteratorWrapper implements Iterator<String> {
  public Iterator<String> delegate;

  @Override
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override
  public final String next() {
    return (String) this.delegate.next();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
