/*
 * Reads and writes primitive values at raw offsets in an object through the Unsafe instance held
 * by the superclass. Byte and boolean access goes through UnsafeAccess helpers chosen by its
 * isBigEndian flag. Float and double are stored as their raw int and long bit patterns. Getters
 * take the offset before the target, and setters take the target before the offset.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryImpl extends AbstractLogger {

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if(UnsafeAccess.isBigEndian) {
            UnsafeAccess.putByteBigEndian(target, offset, value);
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        return UnsafeAccess.isBigEndian ? UnsafeAccess.getBooleanBigEndian(offset, target) : UnsafeAccess.getBooleanLittleEndian(offset, target);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if(UnsafeAccess.isBigEndian) {
            // Booleans are stored as the byte 1 or 0.
            UnsafeAccess.putByteBigEndian(target, offset, value ? (byte)1 : (byte)0);
        } else {
            UnsafeAccess.putByteLittleEndian(target, offset, value ? (byte)1 : (byte)0);
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        // Rebuilds the float from its stored bits; putFloat uses floatToIntBits, which maps every
        // NaN to one bit pattern.
        return Float.intBitsToFloat(((Unsafe) unsafe).getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        ((Unsafe) unsafe).putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(((Unsafe) unsafe).getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        ((Unsafe) unsafe).putLong(target, offset, Double.doubleToLongBits(value));
    }

    public UnsafeMemoryImpl(Object unsafe, int kind) {
        super(unsafe, kind);
    }
}
