/*
 * Orders Comparable values largest first by comparing the second argument to the first, so
 * compare(1, 2) is positive and 2 sorts ahead of 1.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseNaturalOrder implements Comparator {
   public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

   @Override
   public final int compare(Object first, Object second) {
      Comparable firstComparable = (Comparable) first;
      Comparable secondComparable = (Comparable) second;
      // getClass() throws NullPointerException for a null argument before compareTo is reached.
      firstComparable.getClass();
      secondComparable.getClass();
      return secondComparable.compareTo(firstComparable);
   }

   @Override
   public final Comparator<Comparable<Object>> reversed() {
      return (Comparator<Comparable<Object>>) (Comparator) ReverseNaturalComparator.INSTANCE;
   }
}
