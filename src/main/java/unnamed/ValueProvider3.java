/*
 * Typed provider contract: get a value, report its size and type, and reset.
 */
package unnamed;

public interface ValueProvider3<Z> {

    Z get();

    int getSize();

    Class<Z> getValueType();

    void reset();
}
