/*
 * Gives access to a DelegateHelper through its single getDelegate accessor.
 */
package unnamed;

public interface HasDelegate {
    public DelegateHelper getDelegate();
}
