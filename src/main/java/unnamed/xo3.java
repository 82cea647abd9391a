/*
 * Holds an ml2 of TypedValue objects; a calls its c while holding this instance's lock.
 */
package unnamed;

import android.util.TypedValue;

public final class xo3 {
    public final ml2<TypedValue> a = new ml2<>();

    public final void a() {
        synchronized (this) {
            this.a.c();
        }
    }
}
