/*
 * Holds one shared static IndexedTuple, and loading the class also creates objects that are not
 * kept.
 */
package unnamed;

public final class ConstantsHolder {
    
    public static final IndexedTuple cache = new IndexedTuple(17);
    
    static {
        new CapacityMap<>(16);
        long[] LongTableValues = LongTable.values;
        new TypedCollection<>();
    }
}
