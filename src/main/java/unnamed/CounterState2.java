/*
 * Adds four mutable int fields to PointPair, all starting at zero.
 */
package unnamed;

public final class CounterState2 extends PointPair {

    public int first;

    public int second = 0;

    public int third = 0;

    public int fourth = 0;
}
