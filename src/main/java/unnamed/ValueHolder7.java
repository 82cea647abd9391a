/*
 * Mutable holder for an index together with a key and a value.
 */
package unnamed;

public final class ValueHolder7 {
    public int index;
    public Object key;
    public Object value;
}
