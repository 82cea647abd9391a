/*
 * Declares a single action with no arguments and no result.
 */
package unnamed;

public interface Callback2 {
   void execute();
}
