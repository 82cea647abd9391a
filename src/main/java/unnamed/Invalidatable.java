/*
 * One operation, invalidate(), with no arguments and no result.
 */
package unnamed;

public interface Invalidatable {
    void invalidate();
}
