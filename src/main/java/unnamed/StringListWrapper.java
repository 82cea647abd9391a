/*
 * Exposes a StringDelegate as a read-only List<String> with random access. size and get read
 * through to the delegate, and iterator and listIterator return wrappers whose mutators throw.
 * Writes inherited from AbstractList also throw.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListWrapper extends AbstractList<String> implements RandomAccess, s62 {
  public final StringDelegate delegate;

  public StringListWrapper(StringDelegate stringDelegate) {
    this.delegate = stringDelegate;
  }

  @Override
  public final dw M(int index) {
    return this.delegate.M(index);
  }

  @Override
  public final StringListWrapper O() {
    return this;
  }

  /**
   * Rejects this write like the list mutators do.
   */
  @Override
  public final void S(m92 value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final List<?> g() {
    // Collections.unmodifiableList returns a live view, so later changes to delegate.list show
    // through, but no change can be made through the view.
    return Collections.unmodifiableList(this.delegate.list);
  }

  @Override
  public final Iterator<String> iterator() {
    StringIteratorWrapper stringIteratorWrapper = new StringIteratorWrapper();
    // The wrapper takes no constructor argument, so its delegate is assigned here before it is
    // returned.
    stringIteratorWrapper.delegate = this.delegate.iterator();
    return stringIteratorWrapper;
  }

  @Override
  public final ListIterator<String> listIterator(int index) {
    StringListIteratorWrapper stringListIteratorWrapper = new StringListIteratorWrapper();
    stringListIteratorWrapper.delegate = this.delegate.listIterator(index);
    return stringListIteratorWrapper;
  }

  @Override
  public final int size() {
    return this.delegate.size();
  }

  @Override
  public final String get(int index) {
    return (String) this.delegate.get(index);
  }
}
