/*
 * Base collector whose final collectNames leaves the given set unchanged.
 */
package unnamed;

import java.util.HashSet;

public abstract class AbstractNameCollector extends NameCollectorBase {
   public int count;

   @Override
   public final void collectNames(HashSet<String> names) {}
}
