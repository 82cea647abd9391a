/*
 * Script value standing for null: it converts to the text "null", the number 0.0 and false, and
 * copy returns the shared ScriptValue.NULL. Every NullValue equals every other and hashes to 1,
 * which keeps equals and hashCode consistent. Calling any function on it throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements ScriptValue {
    @Override
    public final String toStringValue() {
        return "null";
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(0.0);
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof NullValue;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final ScriptValue call(String name, ExecutionContext context, ArrayList params) {
        throw new IllegalStateException("null has no function ".concat(name));
    }

    @Override
    public final ScriptValue copy() {
        return ScriptValue.NULL;
    }
}
