package unnamed;

/**
 * Holds a shared empty int array.
 */
public final class EmptyArrays {

    /**
     * An array with no elements has nothing to change, so one instance can be shared by all
     * callers.
     */
    public static final int[] EMPTY_INTS;

    static {
        new IntArrayList(0);
        EMPTY_INTS = new int[0];
    }
}
