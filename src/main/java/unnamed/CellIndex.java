/*
 * Holds a cell's start, end, bucket and value, and derives a home screen from value and bucket;
 * that home screen stays -1 until computeHomeScreen runs.
 */
package unnamed;

public final class CellIndex {
     public final int value;
     public final int end;
     public int homeScreen;
     public final int start;
     public final int bucket;

     public CellIndex(final int start, final int end, final int bucket, final int value) {
          this.start = start;
          this.end = end;
          this.bucket = bucket;
          this.value = value;
          this.homeScreen = -1;
     }

     public final boolean matchesIndex(final int deps) {
          // -1 never matches; otherwise 5 gives 5 % 3 * 3 = 6, which matches bucket 6.
          return deps == -1 ? false : deps % 3 * 3 == bucket;
     }

     public final void computeHomeScreen() {
          int group = value / 30;
          // Value 65 and bucket 7 give 65 / 30 = 2, then 2 * 3 + 7 / 3 = 8.
          homeScreen = group * 3 + bucket / 3;
     }

     @Override
     public final String toString() {
          return homeScreen + "|" + value;
     }
}
