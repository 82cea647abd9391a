/*
 * Abstract BaseSheet subclass that passes its size argument straight to the superclass.
 */
package unnamed;

public abstract class SizedBase extends BaseSheet {
    public SizedBase(int size) {
        super(size);
    }
}
