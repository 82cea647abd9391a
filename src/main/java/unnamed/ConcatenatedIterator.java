package unnamed;

import java.util.Iterator;

/**
 * Iterates the integer keys of the first iterator and then the string keys of the second one,
 * wrapping each in a {@link StringToken}.
 */
public final class ConcatenatedIterator implements Iterator {

  public final Iterator first;

  public final Iterator second;

  public ConcatenatedIterator(TokenContainer unused, Iterator head1, Iterator head2) {
    this.first = head1;
    this.second = head2;
  }

  @Override
  public final boolean hasNext() {
    return first.hasNext() || second.hasNext();
  }

  @Override
  public final Object next() {
    // Drains the first iterator before touching the second. The first must yield Integers and the
    // second Strings, or the casts fail.
    if (first.hasNext()){
      return new StringToken(((Integer) first.next()).toString());
    }

    if (second.hasNext()){
      return new StringToken((String) second.next());
    }

    // Reached only when both iterators are exhausted.
    TransitionListener.throwEmpty();
    return null;
  }
}
