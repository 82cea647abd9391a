/*
 * Keeps a count as an InputSource inside a holder obtained with the initial value, and getCount
 * reads that InputSource's value field back through the holder.
 */
package unnamed;

public final class CounterState implements IndexedState {
   public final Callback4<InputSource, Boolean> predicate;
   public final ValueHolder stateHolder;

   public CounterState(int initialValue, Callback4 predicate) {
      this.predicate = predicate;
      this.stateHolder = androidx.compose.runtime.g.c(new InputSource(initialValue));
   }

   @Override
   public int getCount() {
      return ((InputSource) ((StateReader) this.stateHolder).getValue()).value;
   }
}
