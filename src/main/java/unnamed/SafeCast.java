package unnamed;

public final class SafeCast {
	/**
	 *  Casts a 64-bit long to a 32-bit int, clamping values above Integer.MAX_VALUE to Integer.MAX_VALUE
	 */
	public final static int toIntClamped(long value) {
		// Only the upper bound is clamped; smaller values keep their low 32 bits.
		if (value > Integer.MAX_VALUE) {
			return Integer.MAX_VALUE;
		} else {
			return (int) value;
		}
	}
}
