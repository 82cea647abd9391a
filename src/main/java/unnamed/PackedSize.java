/*
 * Wraps a packed long as a value type: equality and hashing use only the long, and the static
 * helpers compare or print a raw long without creating an instance.
 */
package unnamed;

// Two ints packed into a long: the first in the high 32 bits, the second in the low 32 bits.
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsImpl(long value, Object other) {
        if (!(other instanceof PackedSize)) {
            return false;
        }
        return value == ((PackedSize) other).packedValue;
    }

    public static final boolean equalsImpl0(long first, long second) {
        return first == second;
    }

    public static String toStringImpl(long value) {
        // An arithmetic shift and int casts recover both signed halves; for 0x0000000A00000014
        // this prints "10 x 20".
        return (int) (value >> 32) + " x " + (int) (value & 0xffffffffL);
    }

    @Override
    public final boolean equals(Object other) {
        return equalsImpl(packedValue, other);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(packedValue);
    }
}
