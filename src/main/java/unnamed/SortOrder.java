/*
 * Abstract contract for sort options with a name, a count and a priority; initializing the class
 * constructs SizeOption values 1, 4 and 2.
 */
package unnamed;

public abstract class SortOrder {

    public static final int NONE = 0;

    static {
        new SizeOption(1);
        new SizeOption(4);
        new SizeOption(2);
    }

    public abstract String getName();

    public abstract int getCount();

    public abstract int getPriority();

}
