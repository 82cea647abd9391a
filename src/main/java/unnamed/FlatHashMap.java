/*
 * Read side of an open-addressing map from int keys to values, with one control byte per slot
 * packed eight to a long. A lookup hashes the key and splits the hash into a start index and a
 * 7-bit tag. It then compares eight control bytes at once with bitwise arithmetic and checks the
 * stored key only for bytes that match the tag. Probing moves in growing steps until a group holds
 * a byte that ends the search. equals, hashCode and toString walk every full slot, which is marked
 * by a control byte below 128. The methods here only read the fields.
 */
package unnamed;

/**
 * Open addressing flat map from int keys to values, with quadratic probing.
 */
public abstract class FlatHashMap<V> {
    /**
     * Count of full slots; equals compares it first, and toString uses it to place the separators.
     */
    public int size;
    /**
     * Wraps probe indexes into the slot range with &, so it needs to be all one bits.
     */
    public int mask;
    public int[] keys;
    public Object[] values;
    /**
     * Byte j of long n describes slot 8n+j. A byte below 128 marks a full slot whose low 7 bits
     * hold the hash tag. Lookups also read the long after the current one.
     */
    public long[] control;

    public final boolean containsKey(int key) {
        int fp;
        int step = 0;
        // Multiplying by the odd constant scrambles the key, and the XOR folds the low half into
        // the high half. The top 25 bits then give the start index and the low 7 bits give the
        // tag.
        int h = Integer.hashCode(key) * -862048943; h ^= h << 16;
        int i = h >>> 7, e = h & 0x7f;
        long match, mask = 0x80L * 0x01010101_01010101L, word;
        do {
            i &= this.mask;
            // This and the next two lines load the eight control bytes starting at slot i, even
            // when i is not a multiple of 8. For example, with i = 13 the shift is 40 bits, so
            // bytes 5 to 7 of control[1] land in the low three bytes and bytes 0 to 4 of
            // control[2] fill the rest.
            word = this.control[i >> 3];
            word >>>= (i & 7) << 3;
            // At offset 0 a shift by 64 in Java is a shift by 0, so the mask term, which is 0 in
            // that case, keeps the next long out.
            word |= this.control[(i >> 3) + 1] << 64 - ((i & 7) << 3) & -((i & 7) << 3) >> 63;
            match = word ^ e * 0x01010101_01010101L;
            // The XOR zeroes every byte that equals the tag, and this expression sets the top bit
            // of zero bytes. Each flagged byte is only a candidate until its stored key is
            // compared.
            match = ~match & match - 0x01010101_01010101L & mask;
            while (match != 0) {
                // Byte index of the lowest candidate; it is added to i and wrapped by the mask.
                int b = Long.numberOfTrailingZeros(match) >> 3;
                fp = ((i + b) & this.mask);
                if (this.keys[fp] == key)
                    return true;
                // Clears the lowest set bit to move on to the next candidate.
                match &= match - 1;
            }
            // A byte with its top bit set and bit 1 clear ends the probe, and the key counts as
            // absent.
            if ((word & ~word << 6 & mask) != 0) {
                return false;
            }
            // The step grows by 8 each round, so the offsets from the start are 8, 24, 48 and so
            // on.
            i += step += 8;
        } while (true);
    }

    /**
     * Uses the same probe as containsKey. Since a stored value may itself be null, a null return
     * does not tell a missing key from a null value.
     */
    @SuppressWarnings("unchecked")
    public final V get(int key) {
        int fp;
        int step = 0;
        int h = Integer.hashCode(key) * -862048943; h ^= h << 16;
        int i = h >>> 7, e = h & 0x7f;
        long match, mask = 0x80L * 0x01010101_01010101L, word;
        do {
            i &= this.mask;
            word = this.control[i >> 3];
            word >>>= (i & 7) << 3;
            word |= this.control[(i >> 3) + 1] << 64 - ((i & 7) << 3) & -((i & 7) << 3) >> 63;
            match = word ^ e * 0x01010101_01010101L;
            match = ~match & match - 0x01010101_01010101L & mask;
            while (match != 0) {
                int b = Long.numberOfTrailingZeros(match) >> 3;
                fp = ((i + b) & this.mask);
                if (this.keys[fp] == key)
                    return (V) this.values[fp];
                match &= match - 1;
            }
            if ((word & ~word << 6 & mask) != 0) {
                return null;
            }
            i += step += 8;
        } while (true);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FlatHashMap)) {
            return false;
        }

        // Once the sizes are equal, finding every entry of this map in m with an equal value shows
        // that the maps are equal.
        FlatHashMap<?> m = (FlatHashMap<?>) o;
        if (m.size != this.size) {
            return false;
        }

        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;

        final long mask = 0x80808080_80808080L;
        final int last = control.length - 2;
        // The final long is never scanned, and the group before it is cut to seven slots.
        for (int i = 0; i <= last; i++) {
            long word = control[i];    // load a group of slots
            if ((~word << 7 & word & mask) == mask) {
                continue;    // skip groups without full slots
            }
            // only 7 slots are scanned in the last group
            final int slots = i == last ? 7 : 8;
            int j = 0;    // slot in group
            do {
                if ((word & 0xff) < 128) {
                    int slot = (i << 3) + j;
                    int k = keys[slot];
                    Object value = values[slot];
                    // For a null value, get alone cannot tell absence apart, so containsKey
                    // settles it.
                    if (value == null) {
                        Object mvalue = m.get(k);
                        if (mvalue != null || !m.containsKey(k)) {
                            return false;
                        }
                    } else {
                        Object mvalue = m.get(k);
                        // A key missing from m yields null here, which a non-null value should not
                        // equal, so the maps compare unequal.
                        if (!value.equals(mvalue)) {
                            return false;
                        }
                    }
                }
                word >>= 8;        // next byte
                j++;
            } while (j < slots);
        } // for
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;

        int[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;

        final long mask = 0x80808080_80808080L;
        final int last = control.length - 2;
        for (int i = 0; i <= last; i++) {
            long word = control[i];    // load a group of slots
            if ((~word << 7 & word & mask) == mask) {
                continue;    // skip groups without full slots
            }
            // only 7 slots are scanned in the last group
            final int slots = i == last ? 7 : 8;
            int j = 0;    // slot in group
            do {
                if ((word & 0xff) < 128) {
                    int slot = (i << 3) + j;
                    int k = keys[slot];
                    Object value = values[slot];
                    // The entry terms, each the value's hash XOR the key's hash, are summed, so
                    // slot order does not matter. For example, key 3 with a value hash of 5 adds 5
                    // ^ 3 = 6, and a null value counts as 0.
                    result += (value != null ? value.hashCode() : 0) ^ Integer.hashCode(k);
                }
                word >>= 8;        // next byte
                j++;
            } while (j < slots);
        } // for
        return result;
    }

    @Override
    public final String toString() {
        // An empty map prints as "{}" without scanning the slots.
        if (this.size == 0) {
            return "{}";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('{');

            int[] keys = this.keys;
            Object[] values = this.values;
            long[] control = this.control;

            int n = 0;
            final long mask = 0x80808080_80808080L;
            final int last = control.length - 2;
            for (int i = 0; i <= last; i++) {
                long word = control[i];    // load a group of slots
                if ((~word << 7 & word & mask) == mask) {
                    continue;    // skip groups without full slots
                }
                // only 7 slots are scanned in the last group
                final int slots = i == last ? 7 : 8;
                int j = 0;    // slot in group
                do {
                    if ((word & 0xff) < 128) {
                        int slot = (i << 3) + j;
                        int k = keys[slot];
                        Object value = values[slot];
                        sb.append(k);
                        sb.append("=");
                        // A value that is this map itself prints as "(this)", since calling its
                        // toString would recurse without end.
                        sb.append(value == this ? "(this)" : value);
                        n++;
                        // No separator follows the last entry, as long as size matches the number
                        // of full slots.
                        if (n < size)
                            sb.append(", ");
                    }
                    word >>= 8;        // next byte
                    j++;
                } while (j < slots);
            } // for

            return sb.append('}').toString();
        }
    }
}
