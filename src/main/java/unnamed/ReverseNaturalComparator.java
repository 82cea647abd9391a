/*
 * Compares two Comparable values in natural ascending order. reversed returns a separate shared
 * ReverseNaturalOrder instance.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseNaturalComparator implements Comparator {

    public static final ReverseNaturalComparator INSTANCE = new ReverseNaturalComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Both arguments must be non-null, because getClass throws otherwise.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseNaturalOrder.INSTANCE;
    }
}
