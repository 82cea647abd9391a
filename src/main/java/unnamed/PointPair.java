/*
 * Mutable pair of int fields, first and second, implementing Bounded.
 */
package unnamed;

public class PointPair implements Bounded {
    public int first;
    public int second;
}
