/*
 * Holds a shared Symbol constant named EMPTY, built with the argument 0.
 */
package unnamed;

public final class EmptyHolder {
    public static final Symbol<Object> EMPTY;

    static {
        EMPTY = new Symbol<Object>(0);
    }
}
