/*
 * Iterable set of tb entries that can be looked up by an l71 name. DefaultImpls holds shared
 * bodies for implementers. contains is defined as find returning non-null, and EmptyItemSet calls
 * it directly.
 */
package unnamed;

import java.util.Iterator;

public interface ItemSet extends Iterable<tb>, k32 {

    // Holds the shared empty instance.
    public static final class Companion {
        public static final EmptyItemSet EMPTY = new EmptyItemSet();
    }

    public static final class DefaultImpls {
        // Returns the first entry whose name equals the given one, or null.
        public static tb findFirst(ItemSet itemSet, l71 fqName) {
            Object obj;
            fqName.getClass();
            Iterator<tb> it = itemSet.iterator();
            // Linear scan in iteration order, so with duplicate names the earliest entry wins; an
            // empty set gives null.
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    if (qr1.c(((tb) obj).d(), fqName)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            return (tb) obj;
        }

        public static boolean contains(ItemSet itemSet, l71 fqName) {
            fqName.getClass();
            return itemSet.find(fqName) != null;
        }
    }

    tb find(l71 fqName);

    boolean isEmpty();

    boolean contains(l71 fqName);
}
