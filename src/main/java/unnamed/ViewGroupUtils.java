/*
 * Looks up a child by index and throws instead of returning null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewGroupUtils {
    public static final View getChildAtOrThrow(ViewGroup viewGroup, int index) {
        View orNull = viewGroup.getChildAt(index);
        if (orNull != null) {
            return orNull;
        }
        // The message gives the requested index and the current child count, for example Index: 5,
        // Size: 3.
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + viewGroup.getChildCount());
    }
}
