/*
 * Walks an array in both directions with a cursor whose limits are checked by the base class's
 * hasNext and hasPrevious. next reads the slot at the cursor and then advances it, while previous
 * steps back first and then reads.
 */
package unnamed;

public final class ArrayIterator<T> extends AbstractIndexedIterator<T> {
   public final T[] elements;

   public ArrayIterator(T[] elements, int index, int size) {
      super(index, size);
      this.elements = elements;
   }

   @Override
   public final T next() {
      if (this.hasNext()) {
         int current = this.index++;
         return this.elements[current];
      } else {
         TransitionListener.throwEmpty();
         return null;
      }
   }

   @Override
   public final T previous() {
      if (this.hasPrevious()) {
         int current = --this.index;
         return this.elements[current];
      } else {
         TransitionListener.throwEmpty();
         return null;
      }
   }
}
