/*
 * Arithmetic modulo the prime 929, with multiplication and inversion done through exponent and
 * logarithm tables of powers of 3 that the constructor builds once.
 */
package unnamed;

public final class Gf929Field {
    private static final int SIZE = 929;
    public static final Gf929Field instance = new Gf929Field();
    public final int[] expTable;
    public final int[] logTable;
    public final MultiPurposeHolder zero;
    public final MultiPurposeHolder one;

    public Gf929Field() {
        int[] iArr = new int[SIZE];
        this.expTable = iArr;
        this.logTable = new int[SIZE];
        int i = 1;
        // expTable[k] is 3^k mod 929; the last entry, k = 928, is 1 again.
        for (int i2 = 0; i2 < 929; i2++) {
            this.expTable[i2] = i;
            i = (i * 3) % 929;
        }
        // Stops at 927, so logTable[1] is 0. logTable[0] is never set and never read, since
        // inverse and multiply both check for zero first.
        for (int i3 = 0; i3 < 928; i3++) {
            this.logTable[this.expTable[i3]] = i3;
        }
        this.zero = new MultiPurposeHolder(this, new int[]{0});
        this.one = new MultiPurposeHolder(this, new int[]{1});
    }

    /**
     * Operands must lie in 0..928 so one % wraps the sum, e.g. 900 + 100 gives 71.
     */
    public final int add(int i, int i2) {
        return (i + i2) % 929;
    }

    public final int inverse(int i) {
        if (i == 0) {
            throw new ArithmeticException();
        }
        int[] iArr = this.logTable;
        // Exponents cycle every 928, so 3^(928 - k) inverts 3^k: inverse(3) is expTable[927] =
        // 310, and 3 * 310 = 930 ≡ 1.
        return this.expTable[928 - iArr[i]];
    }

    public final int multiply(int i, int i2) {
        if (i == 0 || i2 == 0) {
            return 0;
        }
        int[] iArr = this.logTable;
        // The log sum is taken mod 928: multiply(3, 310) adds 1 and 927, giving index 0 and thus
        // 1.
        int i3 = (iArr[i] + iArr[i2]) % 928;
        return this.expTable[i3];
    }
}
