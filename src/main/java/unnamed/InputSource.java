/*
 * Immutable wrapper around an int with value equality. Its text form reads 1 as "Touch", 2 as
 * "Keyboard" and any other value as "Error".
 */
package unnamed;

public final class InputSource {

    public final int value;

    public InputSource(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InputSource) {
            return this.value == ((InputSource) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        // For example, value 2 prints "Keyboard" and value 0 or 3 prints "Error".
        return i == 1 ? "Touch" : i == 2 ? "Keyboard" : "Error";
    }
}
