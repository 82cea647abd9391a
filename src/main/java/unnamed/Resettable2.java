/*
 * Adds a reset operation to the Listenable contract.
 */
package unnamed;

public interface Resettable2 extends Listenable {
    void reset();
}
