/*
 * Reads and writes primitives at raw offsets within objects through the sun.misc.Unsafe instance
 * held by the superclass. Byte and boolean access goes through UnsafeAccess helpers chosen by the
 * platform's IS_BIG_ENDIAN flag. Floats and doubles are stored as their int and long bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends AbstractLogger {

  public UnsafeMemoryAccessor(Object unsafe, int level) {
    super(unsafe, level);
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      UnsafeAccess.putByteBigEndian(target, offset, value);
    } else {
      UnsafeAccess.putByteLittleEndian(target, offset, value);
    }
  }

  @Override
  public final boolean getBoolean(long targetOffset, Object target) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      return UnsafeAccess.getBooleanBigEndian(targetOffset, target);
    } else {
      return UnsafeAccess.getBooleanLittleEndian(targetOffset, target);
    }
  }

  @Override
  public final void putBoolean(Object target, long targetOffset, boolean value) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      // true is written as byte 1 and false as byte 0 through the same byte path that putByte
      // uses.
      UnsafeAccess.putByteBigEndian(target, targetOffset, value ? (byte) 1 : (byte) 0);
    } else {
      UnsafeAccess.putByteLittleEndian(target, targetOffset, value ? (byte) 1 : (byte) 0);
    }
  }

  @Override
  public final float getFloat(long targetOffset, Object target) {
    // The 4 bytes are read as an int and reinterpreted as a float, not converted numerically.
    return Float.intBitsToFloat(((Unsafe) this.unsafe).getInt(target, targetOffset));
  }

  @Override
  public final void putFloat(Object target, long targetOffset, float value) {
    ((Unsafe) this.unsafe).putInt(target, targetOffset, Float.floatToIntBits(value));
  }

  @Override
  public final double getDouble(long targetOffset, Object target) {
    // Doubles use the same reinterpretation through an 8-byte long.
    return Double.longBitsToDouble(((Unsafe) this.unsafe).getLong(target, targetOffset));
  }

  @Override
  public final void putDouble(Object target, long targetOffset, double value) {
    ((Unsafe) this.unsafe).putLong(target, targetOffset, Double.doubleToLongBits(value));
  }
}
