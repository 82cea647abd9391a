/*
 * Holds one float constant built from a raw IEEE 754 bit pattern.
 */
package unnamed;

public final class FloatConstants2 {
    public static final float HALF_VALUE = Float.intBitsToFloat(1056964608);
}
