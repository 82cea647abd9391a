/*
 * Implements the read operations of an open-addressing hash map whose slots sit in parallel
 * arrays. control holds one metadata byte per slot, packed eight to a long, and keys and values
 * hold each entry at the same slot index. Lookups hash the key, use the low 7 bits as a tag and
 * the remaining bits as the start slot, then probe eight-slot groups until the key matches or a
 * group ends the search. Iteration walks control word by word and treats a slot as full when its
 * byte is below 128. Nothing here fills the arrays.
 */
package unnamed;

public abstract class ScatterMap<K, V> {
	public int size;
	public long[] control;
	public Object[] keys;
	public Object[] values;
	public int capacityMask;

	public final boolean containsKey(K key) {
		// Null keys hash as 0. The multiply and the xor with the value shifted left by 16 spread
		// the bits before the tag and the start slot are taken.
		int hash = (key != null ? key.hashCode() : 0) * -862048943;
		int hash2 = hash ^ (hash << 16);
		int h2 = hash2 & 0x7f;
		int i = this.capacityMask;
		int index = (hash2 >>> 7) & i;
		int probeOffset = 0;
		while (true) {
			// Reads the 8 metadata bytes of the group starting at index
			long[] metadata = this.control;
			int word = index >> 3;
			int shift = (index & 7) << 3;
			// The group may straddle two longs. When shift is 0, the mask is zero and drops the
			// second word, because Java treats a shift by 64 as a shift by 0. word + 1 is always
			// read, so control must hold a word past any group start.
			long group = ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | (metadata[word] >>> shift);
			long j = h2;
			long tmp = group ^ (72340172838076673L * j);
			// Each set bit marks a candidate byte in the group. numberOfTrailingZeros >> 3 turns
			// it into a slot offset from 0 to 7, and tmp2 &= tmp2 - 1 drops the lowest candidate.
			// Keys are still compared, so a candidate whose key is not equal is skipped.
			for (long tmp2 = (~tmp) & (tmp - 72340172838076673L) & -9187201950435737472L; tmp2 != 0; tmp2 &= tmp2 - 1) {
				if (Intrinsics.areEqual(this.keys[(index + (Long.numberOfTrailingZeros(tmp2) >> 3)) & i], key)) {
					return true;
				}
			}
			if ((group & ((~group) << 6) & -9187201950435737472L) != 0) {
				return false;
			}
			// The step grows by 8 per group: with capacityMask 63 and a start at 5, groups begin
			// at 5, 13, 29 and 53, and then at 85 & 63 = 21.
			probeOffset += 8;
			index = (index + probeOffset) & i;
		}
	}

	public final boolean containsValue(V value) {
		Object[] vArr = this.values;
		long[] array = this.control;
		// The final long is never scanned as a word, and a control array shorter than 2 leaves
		// nothing to scan.
		int lastIndex = array.length - 2;
		if (lastIndex >= 0) {
			int i2 = 0;
			while (true) {
				long women = array[i2];
				if ((((~women) << 7) & women & (-9187201950435737472L)) != (-9187201950435737472L)) {
					// Yields 8 for words before lastIndex and 7 at lastIndex. With lastIndex 3 and
					// i2 0, the complement of -3 is 2, whose top bit is clear. With i2 3, the
					// complement of 0 is -1, whose top bit is 1.
					int count = 8 - (~(i2 - lastIndex) >>> 31);
					for (int j = 0; j < count; j++) {
						// A byte below 128 marks a full slot at index i2 * 8 + j; women shifts
						// right by 8 to bring the next slot's byte down.
						if ((women & 255) < 128 && Intrinsics.areEqual(value, vArr[(i2 << 3) + j])) {
							return true;
						}
						women >>= 8;
					}
					if (count != 8) {
						return false;
					}
				}
				if (i2 == lastIndex) {
					return false;
				}
				i2++;
			}
		}
		return false;
	}

	/**
	 * Runs the same probe as containsKey but returns the value at the matching slot, or null when
	 * the key is absent, so a stored null value also yields null.
	 */
	public final V get(K key) {
		int hash = (key != null ? key.hashCode() : 0) * -862048943;
		int hash2 = hash ^ (hash << 16);
		int h2 = hash2 & 0x7f;
		int i = this.capacityMask;
		int index = hash2 >>> 7;
		int probeOffset = 0;
		while (true) {
			int index2 = index & i;
			// Reads the 8 metadata bytes of the group starting at index2
			long[] metadata = this.control;
			int word = index2 >> 3;
			int shift = (index2 & 7) << 3;
			long rawMetadata = ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | (metadata[word] >>> shift);
			long j = h2;
			long tmp = rawMetadata ^ (72340172838076673L * j);
			long tmp2 = (~tmp) & (tmp - 72340172838076673L) & -9187201950435737472L;
			while (true) {
				if (tmp2 != 0) {
					int index3 = (index2 + (Long.numberOfTrailingZeros(tmp2) >> 3)) & i;
					if (Intrinsics.areEqual(this.keys[index3], key)) {
						return (V) this.values[index3];
					}
					tmp2 &= tmp2 - 1;
				} else {
					if ((rawMetadata & ((~rawMetadata) << 6) & (-9187201950435737472L)) == 0) {
						probeOffset += 8;
						index = index2 + probeOffset;
						break;
					}
					return null;
				}
			}
		}
	}

	public final boolean hasKey(K key) {
		int hash = (key != null ? key.hashCode() : 0) * -862048943;
		int hash2 = hash ^ (hash << 16);
		int h2 = hash2 & 0x7f;
		int i = this.capacityMask;
		int index = (hash2 >>> 7) & i;
		int probeOffset = 0;
		while (true) {
			// Reads the 8 metadata bytes of the group starting at index
			long[] metadata = this.control;
			int word = index >> 3;
			int shift = (index & 7) << 3;
			long group = ((metadata[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | (metadata[word] >>> shift);
			long j = h2;
			long tmp = group ^ (72340172838076673L * j);
			for (long tmp2 = (~tmp) & (tmp - 72340172838076673L) & -9187201950435737472L; tmp2 != 0; tmp2 &= tmp2 - 1) {
				if (Intrinsics.areEqual(this.keys[(index + (Long.numberOfTrailingZeros(tmp2) >> 3)) & i], key)) {
					return true;
				}
			}
			if ((group & ((~group) << 6) & -9187201950435737472L) != 0) {
				return false;
			}
			probeOffset += 8;
			index = (index + probeOffset) & i;
		}
	}

	public final boolean isEmpty() {
		return this.size == 0;
	}

	public final boolean isNotEmpty() {
		return this.size != 0;
	}

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof ScatterMap)) {
			return false;
		}
		ScatterMap scatterMap = (ScatterMap) other;
		if (scatterMap.size != this.size) {
			return false;
		}
		Object[] mask = this.keys;
		Object[] iterator = this.values;
		long[] children = this.control;
		int lastIndex = children.length - 2;
		if (lastIndex >= 0) {
			int i2 = 0;
			while (true) {
				long startKey = children[i2];
				if ((((~startKey) << 7) & startKey & (-9187201950435737472L)) != (-9187201950435737472L)) {
					int step = 8 - (~(i2 - lastIndex) >>> 31);
					for (int i = 0; i < step; i++) {
						if ((255 & startKey) < 128) {
							int index = (i2 << 3) + i;
							Object key = mask[index];
							Object value = iterator[index];
							if (value == null) {
								// A null value matches only if other also maps key to null; get
								// alone also returns null for a missing key, so hasKey rules that
								// case out.
								if (scatterMap.get(key) != null || !scatterMap.hasKey(key)) {
									return false;
								}
							} else if (!value.equals(scatterMap.get(key))) {
								return false;
							}
						}
						startKey >>= 8;
					}
					if (step != 8) {
						break;
					}
				}
				if (i2 == lastIndex) {
					break;
				}
				i2++;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		Object[] mask = this.keys;
		Object[] iterator = this.values;
		long[] children = this.control;
		int hash = 0;
		int lastIndex = children.length - 2;
		if (lastIndex < 0) {
			return 0;
		}
		int i2 = 0;
		while (true) {
			long startKey = children[i2];
			if ((((~startKey) << 7) & startKey & (-9187201950435737472L)) != (-9187201950435737472L)) {
				int step = 8 - (~(i2 - lastIndex) >>> 31);
				for (int i = 0; i < step; i++) {
					if ((255 & startKey) < 128) {
						int intValue = (i2 << 3) + i;
						Object code = mask[intValue];
						Object v = iterator[intValue];
						int keyHash = code != null ? code.hashCode() : 0;
						// Sums keyHash ^ valueHash for each entry, so the result does not depend
						// on slot order or capacity.
						hash += (v != null ? v.hashCode() : 0) ^ keyHash;
					}
					startKey >>= 8;
				}
				if (step != 8) {
					break;
				}
			}
			if (i2 == lastIndex) {
				break;
			}
			i2++;
		}
		return hash;
	}

	@Override
	public final String toString() {
		if (isEmpty()) {
			return "{}";
		}
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append('{');
		Object[] mask = this.keys;
		Object[] iterator = this.values;
		long[] children = this.control;
		int lastIndex = children.length - 2;
		if (lastIndex >= 0) {
			int i2 = 0;
			int i3 = 0;
			while (true) {
				long startKey = children[i2];
				if ((((~startKey) << 7) & startKey & (-9187201950435737472L)) != (-9187201950435737472L)) {
					int step = 8 - (~(i2 - lastIndex) >>> 31);
					for (int i = 0; i < step; i++) {
						if ((255 & startKey) < 128) {
							int index = (i2 << 3) + i;
							Object key = mask[index];
							Object value = iterator[index];
							// A map that contains itself prints "(this)" here instead of recursing
							// into its own toString.
							if (key == this) {
								key = "(this)";
							}
							stringBuilder.append(key);
							stringBuilder.append("=");
							if (value == this) {
								value = "(this)";
							}
							stringBuilder.append(value);
							// The separator is added only while i3 is below size, so no trailing
							// comma is written.
							if (++i3 < this.size) {
								stringBuilder.append(", ");
							}
						}
						startKey >>= 8;
					}
					if (step != 8) {
						break;
					}
				}
				if (i2 == lastIndex) {
					break;
				}
				i2++;
			}
		}
		stringBuilder.append('}');
		return stringBuilder.toString();
	}
}
