/*
 * Static helpers that throw IllegalStateException or IllegalArgumentException with a given
 * message.
 */
package unnamed;

public final class ThrowUtils {

   /**
    * Declared to return Void so it can be used where an expression is needed, but it never returns
    * normally.
    */
   public static final Void throwIllegalStateError(String s) {
      throw new IllegalStateException(s);
   }

   public static final void throwIllegalArgument(String s) {
      throw new IllegalArgumentException(s);
   }

   public static final void throwIllegalState(String s) {
      throw new IllegalStateException(s);
   }
}
