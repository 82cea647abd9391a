/*
 * Adapts a Boolean view value to the tag-property base class: reads and writes go through
 * ViewCompatCache.Api, and a change is reported only when the two values differ in truth.
 */
package unnamed;

import android.view.View;

public final class BooleanViewTagProperty extends ViewCompatCache.TagProperty {
    @Override
    public final Object readValue(View view) {
        return ViewCompatCache.Api.get(view);
    }

    @Override
    public final void writeValue(View view, Object value) {
        ViewCompatCache.Api.set(view, (Boolean) value);
    }

    @Override
    public final boolean valuesDiffer(Object oldValue, Object newValue) {
        // Null counts as false, so null to FALSE is no change while null to TRUE is one.
        Boolean bool3 = (Boolean) oldValue;
        Boolean bool4 = (Boolean) newValue;
        return (bool3 != null && bool3.booleanValue()) != (bool4 != null && bool4.booleanValue());
    }

    public BooleanViewTagProperty(int i, Class c, int i1, int i2) {
        super(i, c, i1, i2);
    }
}
