/*
 * A Setting that holds a double, reads it from text with Double.parseDouble and uses -3.0 as its
 * default.
 */
package unnamed;

import java.io.IOException;

public final class DoubleSetting extends Setting {
    /**
     * Volatile, so a value written by set on one thread is seen by get on any other thread.
     */
    public volatile double value;

    public DoubleSetting(String name, SettingsOwner owner) {
        super(name, owner);
    }

    @Override
    public Object defaultValue() {
        return -3.0;
    }

    @Override
    public Object parse(String str) throws IOException {
        return Double.parseDouble(str);
    }

    @Override
    public Object validate(Object val) throws IOException {
        // Only casts the value, with no range check, so a non-Double value fails with
        // ClassCastException.
        return (Double) val;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public void set(Object val) {
       // Unboxes the value, so it needs a non-null Double.
       value = (Double) val;
    }
}
