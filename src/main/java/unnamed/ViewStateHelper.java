/*
 * Holds an empty SparseIntArray cache and a yi1 that is passed to p73.g before it is stored.
 */
package unnamed;

import android.util.SparseIntArray;

public final class ViewStateHelper {

    public final SparseIntArray cache = new SparseIntArray();

    public final yi1 availability;

    public ViewStateHelper(yi1 availability) {
        p73.g(availability);
        this.availability = availability;
    }
}
