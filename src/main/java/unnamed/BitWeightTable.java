/*
 * Fills a static 2787-by-8 float table from BundleFactory.RUN_LENGTHS when the class loads, one
 * row per entry.
 */
package unnamed;

public final class BitWeightTable {

    public static final float[][] weights = new float[2787][8];

    static {
        for (int i = 0; i < 2787; i++) {
            int dice = BundleFactory.RUN_LENGTHS[i];
            int bitValue = dice & 1;

            // Each run of equal bits, read from the low end, gives one weight.
            for (int j = 0; j < 8; j++) {
                float weight = 0.0f;
                int nextBitValue;

                while (true) {
                    nextBitValue = dice & 1;
                    if (nextBitValue != bitValue) {
                        break;
                    }

                    weight += 1.0f;
                    dice >>= 1;
                }
                // Weights fill the row from column 7 backwards. Example: if the low bits read 0,
                // then 1, 1, then 0, the first run gives weights[i][7] = 1/17 and the second gives
                // weights[i][6] = 2/17.
                weights[i][7 - j] = weight / 17.0f;
                bitValue = nextBitValue;
            }
        }
    }
}
