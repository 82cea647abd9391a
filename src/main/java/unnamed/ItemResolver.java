/*
 * Single-method contract that maps a long key to an ItemLookup.Result.
 */
package unnamed;

public interface ItemResolver {
    ItemLookup.Result resolve(long j);
}
