/*
 * Wraps one string, and equality and hash code depend on that string alone. A null value makes
 * equals and hashCode throw a NullPointerException.
 */
package unnamed;

public final class StringAnnotation {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Only another StringAnnotation with an equal string matches, so a subclass or a plain
        // String never does.
        if (other instanceof StringAnnotation && this.value.equals(((StringAnnotation) other).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.build(')', "StringAnnotation(value=", this.value);
    }
}
