/*
 * Returns whatever SetSupport.create builds, typed as a set of int arrays.
 */
package unnamed;

import java.util.Set;

public final class SetFactory {
    public static Set<int[]> createIntArraySet() {
        return SetSupport.create();
    }
}
