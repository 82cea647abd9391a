/*
 * Single-method interface for anything that supplies an Iterator over T.
 */
package unnamed;

import java.util.Iterator;

public interface ItemIterable<T> {
    Iterator<T> iterator();
}
