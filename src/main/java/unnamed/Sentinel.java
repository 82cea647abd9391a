/*
 * An abstract marker type with no members; EMPTY is its shared anonymous instance.
 */
package unnamed;

public abstract class Sentinel {
    public static final Sentinel EMPTY = new Sentinel() {
    };
}
