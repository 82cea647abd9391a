/*
 * Acts as a two-argument function. invoke casts the first argument to Context, ignores the second
 * and runs inputs and action with an index taken from flags with bit 0 set, then returns
 * Unit.INSTANCE.
 */
package unnamed;

public final class SequenceInvoker implements Function2 {
   public final Step[] inputs;
   public final Function2 action;
   public final int flags;

   public SequenceInvoker(
      Step[] inputs,
      Function2 action,
      int flags) {
      this.inputs = inputs;
      this.action = action;
      this.flags = flags;
   }
   
   @Override
   public final Object invoke(Object p1, Object p2) {
      Context p = (Context) p1;
      int i = Bits.toIndex(flags | 1);
      SequenceRunner.run(inputs, action, p, i);
      return Unit.INSTANCE;
   }
}
