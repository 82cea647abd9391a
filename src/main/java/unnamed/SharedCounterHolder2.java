/*
 * Holds one shared instance with an re object and an int count.
 */
package unnamed;

public final class SharedCounterHolder2 {

    public static final SharedCounterHolder2 INSTANCE = new SharedCounterHolder2();

    public final re queue = new re<>();

    public int count;
}
