/*
 * Holds an immutable state for a bit-cost encoder. Each operation returns a new state whose
 * ChainedHandler wraps the old chain with more handlers, and it adds their bit widths to bits.
 * position counts units in the open block, flushBlock emits that block, and extraBits is its
 * implied overhead. COST_TABLE entries pack a code in the low 16 bits and its width in the high
 * 16.
 */
package unnamed;

public final class EncodingState {
    public static final EncodingState INITIAL = new EncodingState(ChainedHandler.EMPTY, 0, 0, 0);
    public final ChainedHandler encoding;
    public final int mode;
    public final int position;
    public final int bits;
    public final int extraBits;

    public EncodingState(ChainedHandler encoding, int mode, int position, int bits) {
        this.encoding = encoding;
        this.mode = mode;
        this.position = position;
        this.bits = bits;
        // Steps by position: 0 gives 0, 1 to 31 gives 10, 32 to 62 gives 20 and above 62 gives 21,
        // so position 40 yields 20.
        this.extraBits = position > 62 ? 21 : position > 31 ? 20 : position > 0 ? 10 : 0;
    }

    public final EncodingState advance(int index) {
        ChainedHandler encoding = this.encoding;
        int mode = this.mode;
        int cost = this.bits;

        // Modes 4 and 2 first emit COST_TABLE[mode][0] and drop to mode 0 before the unit is
        // counted.
        if (mode == 4 || mode == 2) {
            int[] costs = EncodingTables.COST_TABLE[mode];
            int encoded = costs[0];
            int primaryBits = encoded >> 16;
            encoding = new EncodingHandler(encoding, 0xFFFF & encoded, primaryBits);
            cost += primaryBits;
            mode = 0;
        }
        // Adds 18 bits at position 0 or 31, 9 at 62 and 8 otherwise.
        int nextExtra = (position == 0 || position == 31) ? 18 : (position == 62) ? 9 : 8;
        cost += nextExtra;

        EncodingState nextState = new EncodingState(encoding, mode, position + 1, cost);
        // A block that reaches 2078 units is closed at once.
        return (nextState.position == 2078) ? nextState.flushBlock(index + 1) : nextState;
    }

    public final EncodingState flushBlock(int index) {
        // An empty block emits nothing and returns this same state.
        if (position == 0) return this;
        ChainedHandler encoding = new BlockHandler(this.encoding, index - position, position);
        return new EncodingState(encoding, mode, 0, bits);
    }

    public final boolean isCheaperThan(EncodingState encodingState) {
        int transition = EncodingTables.COST_TABLE[mode][encodingState.mode] >> 16;
        int totalCost = bits + transition;
        int otherPos = encodingState.position;
        // A shorter block is charged the other's extra overhead, so positions 5 and 40 add 20 - 10
        // = 10; a longer one pays a flat 10 when the other block is non-empty.
        if (position < otherPos) {
            totalCost += encodingState.extraBits - extraBits;
        } else if (position > otherPos && otherPos > 0) {
            totalCost += 10;
        }
        return totalCost <= encodingState.bits;
    }

    public final EncodingState encodeWithSpec(int newMode, int value) {
        int cost = bits;
        ChainedHandler encoding = this.encoding;
        if (newMode != mode) {
            int transition = EncodingTables.COST_TABLE[mode][newMode];
            int tBits = transition >> 16;
            encoding = new EncodingHandler(encoding, 0xFFFF & transition, tBits);
            cost += tBits;
        }
        // Mode 2 values take 4 bits and other modes take 5; position resets to 0.
        int bits = (newMode == 2) ? 4 : 5;
        encoding = new EncodingHandler(encoding, value, bits);
        return new EncodingState(encoding, newMode, 0, cost + bits);
    }

    public final EncodingState encodeEscape(int targetMode, int value) {
        // The escape code uses the current mode's width and the value always takes 5 bits, while
        // the mode stays the same.
        int bits = (mode == 2) ? 4 : 5;
        int escapeCode = EncodingTables.ESCAPE_CODES[mode][targetMode];
        ChainedHandler chainedHandler = new EncodingHandler(encoding, escapeCode, bits);
        ChainedHandler chainedHandler2 = new EncodingHandler(chainedHandler, value, 5);
        return new EncodingState(chainedHandler2, mode, 0, this.bits + bits + 5);
    }

    @Override
    public final String toString() {
        String strName = EncodingTables.MODE_NAMES[this.mode];
        return String.format("%s bits=%d bytes=%d", strName, this.bits, this.position);
    }
}
