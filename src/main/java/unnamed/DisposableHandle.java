/*
 * Extends DisposableBase with a single dispose method for implementers to supply.
 */
package unnamed;

public interface DisposableHandle extends DisposableBase {
   void dispose();
}
