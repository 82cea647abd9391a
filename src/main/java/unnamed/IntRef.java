/*
 * Mutable int holder whose value field callers read and write directly. It prints the value
 * together with its hash code in base 16.
 */
package unnamed;

public final class IntRef {
    public int value;

    public IntRef(int i) {
    }

    @Override
    public final String toString() {
        int hashCode = hashCode();
        RadixChecks.check(16);
        // For example, a value of 5 and a hash code of 255 give "IntRef(element = 5)@ff".
        return "IntRef(element = " + this.value + ")@" + Integer.toString(hashCode, 16);
    }

    public IntRef() {
        this(0);
    }
}
