/*
 * Mutable holder for one Cursor reference, built through the int constructor.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {
        throw null;
    }

    public CursorHolder(int i) {
    }
}
