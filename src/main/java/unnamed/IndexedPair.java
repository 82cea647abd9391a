/*
 * Passes an int index and two objects unchanged to IntValueBox.
 */
package unnamed;

public final class IndexedPair  extends IntValueBox {
    public IndexedPair(int index, Object first, Object second) {
        super(index, first, second);
    }
}
