/*
 * A value that can be read through getValue and replaced through setValue.
 */
package unnamed;

public interface MutableValue<T> extends ValueHolder8<T>, ObservedValue<T> {
   @Override
   T getValue();

   void setValue(T value);
}
