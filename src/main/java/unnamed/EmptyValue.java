/*
 * Value type with no state: every EmptyValue equals every other and all share one hash, so the
 * shared instance and new ones are interchangeable.
 */
package unnamed;

public final class EmptyValue extends PrimitiveBase {
    public static final EmptyValue instance = new EmptyValue();

    @Deprecated
    public EmptyValue() {
    }

    public final boolean equals(Object obj) {
        return obj instanceof EmptyValue;
    }

    public final int hashCode() {
        return EmptyValue.class.hashCode();
    }
}
