/*
 * Comparator with two modes chosen at construction: mode 0 orders RefCountedEntry values by
 * refCount, and any other mode orders views by their bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                RefCountedEntry a = (RefCountedEntry) obj;
                RefCountedEntry b = (RefCountedEntry) obj2;
                return ValueChecks.compare(a.refCount, b.refCount);
            default:
                View firstWord = (View) obj;
                View secondWord = (View) obj2;
                if (firstWord == secondWord) {
                    // Identical views compare equal at once, without reading bounds.
                    return 0;
                }
                // Orders views by the top edge of their bounds, then by the bottom edge.
                ViewAttribute bounds = ViewRects.BOUNDS;
                Rect firstRect = (Rect) bounds.get(firstWord);
                Rect secondRect = (Rect) bounds.get(secondWord);
                int i = firstRect.top - secondRect.top;
                // Tops 10 and 10 with bottoms 30 and 50 give 30 - 50 = -20, so the first view
                // sorts first.
                return i == 0 ? firstRect.bottom - secondRect.bottom : i;
        }
    }
}
