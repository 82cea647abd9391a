/*
 * Float Property named "translationAlpha" whose reads and writes go through the ViewUtils2
 * implementation chosen for the running SDK level.
 */
package unnamed;

import android.util.Property;
import android.view.View;

public final class TranslationAlphaProperty extends Property {
    TranslationAlphaProperty() {
        super(Float.class, "translationAlpha");
    }

    @Override
    public final void set(Object target, Object value) {
        // The Float is unboxed here, so a null value throws NullPointerException.
        ViewUtils2.setTranslationAlpha((View) target, (Float) value);
    }

    @Override
    public final Object get(Object target) {
        View view = (View) target;
        return ViewUtils2.impl.getTranslationAlpha(view);
    }
}
