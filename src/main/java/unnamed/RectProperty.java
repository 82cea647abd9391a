/*
 * Exposes a View's clip bounds as a Rect-valued Property named "clipBounds", so an animator can
 * read them with getClipBounds and write them with setClipBounds.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class RectProperty extends Property {
    RectProperty() {
        super(Rect.class, "clipBounds");
    }

    @Override
    public final void set(Object target, Object value) {
        ((View) target).setClipBounds((Rect) value);
    }

    @Override
    public final Object get(Object target) {
        return ((View) target).getClipBounds();
    }
}
