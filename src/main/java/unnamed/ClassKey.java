/*
 * Equality key wrapping a TypeReference: equals and hashCode both defer to the wrapped type, so
 * keys for equal types match, and options come straight from it.
 */
package unnamed;

public final class ClassKey implements OptionsProvider {
    public final TypeReference type;
    public final TypeReference originalType;

    public ClassKey(TypeReference type) {
        this.type = type;
        originalType = type;
    }

    @Override
    public final Options getOptions() {
        return type.getOptions();
    }

    @Override
    public final boolean equals(Object other) {
        ClassKey classKey;
        if (other instanceof ClassKey) {
            classKey = (ClassKey) other;
        } else {
            classKey = null;
        }
        TypeReference otherType = null;
        if (classKey != null) {
            otherType = classKey.type;
        }
        // A non-ClassKey argument makes otherType null, so the result then rests on how the type's
        // equals treats null.
        return type.equals(otherType);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return String.format("Class{%s}", type.getOptions());
    }
}
