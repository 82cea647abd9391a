/*
 * Iterator over exactly one value, which may be null: the first next returns it and sets consumed,
 * after which hasNext is false and next goes to IteratorErrors.throwEmpty.
 */
package unnamed;

public final class SingleValueIterator extends ReadOnlyIterator<Object> {
  public boolean consumed;
  public final Object value;

  public SingleValueIterator(Object value) {
    super();
    this.value = value;
  }

  @Override
  public final boolean hasNext() {
    return !consumed;
  }

  @Override
  public final Object next() {
    if (!consumed) {
      consumed = true;
      return value;
    }
    IteratorErrors.throwEmpty();
    return null;
  }
}
