/*
 * Immutable holder for one ValueRecord, set once in the constructor.
 */
package unnamed;

public final class ValueHolder3 {
   public final ValueRecord value;


   public ValueHolder3(ValueRecord value) {
      this.value = value;
   }
}
