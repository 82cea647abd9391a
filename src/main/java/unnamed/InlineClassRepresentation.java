/*
 * Pairs a property name with a type bounded by tz3, extends vl4, and prints both fields in its
 * string form.
 */
package unnamed;

public final class InlineClassRepresentation<Type extends tz3> extends vl4<Type> {

    public final PropertyName underlyingPropertyName;

    public final Type underlyingType;

    public InlineClassRepresentation(PropertyName underlyingPropertyName, Type underlyingType) {
        super();
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    @Override
    public String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + underlyingPropertyName + ", underlyingType=" + underlyingType + ')';
    }
}
