package unnamed;

public final class Indices {
    /**
     * Fixed at 0 by the static block below.
     */
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Reading the field makes sure EmptyArrays is initialized with this class.
        int[] emptyInts = EmptyArrays.EMPTY_INTS;
    }
}
