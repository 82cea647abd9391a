/*
 * Mutable start and end indexes for Bounded, with no ordering check.
 */
package unnamed;

public class RangePair implements Bounded {
    public int endIndex;
    public int startIndex;
}
