/*
 * Sorted array map whose constructor starts both overflow views as empty maps. clearEntries
 * reaches the superclass clear only when the map is immutable or has no array entries and no
 * overflow entries. Otherwise it calls verify on the first key it finds and throws.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ClearableMapState extends SortedArrayMap {
   public ClearableMapState() {
      this.overflowEntries = Collections.EMPTY_MAP;
      this.descendingOverflowEntries = overflowEntries;
   }

   @Override
   public final void clearEntries() {
      if (!this.immutable) {
         if (this.entryCount > 0) {
            ((LinkEntity) this.entryAt(0).key).verify();
            throw null;
         }

         Iterator iterator = this.overflowEntrySet().iterator();
         if (iterator.hasNext()) {
            ((LinkEntity) ((Map.Entry) iterator.next()).getKey()).verify();
            throw null;
         }
      }

      super.clearEntries();
   }
}
