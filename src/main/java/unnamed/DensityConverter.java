/*
 * Converts dp and sp values to pixels from the density and font scale that the implementer
 * supplies. Sp values come packed in a long whose unit is checked before use, and from a font
 * scale of 1.03 upward a table converter may replace plain multiplication.
 */
package unnamed;

public interface DensityConverter {

    float getDensity();

    float getFontScale();

    default float dpToPx(float dpValue) {
        return dpValue * getDensity();
    }

    default int dpToPxInt(float dpValue) {
        float valueInPx = dpToPx(dpValue);
        // An infinite product maps to Integer.MAX_VALUE, and any other product is rounded: 10.4 dp
        // at density 2 gives 20.8 and then 21.
        return Float.isInfinite(valueInPx) ? Integer.MAX_VALUE : Math.round(valueInPx);
    }

    default float spToPx(long spValue) {
        if (!sb4.a(rb4.b(spValue), 4294967296L)) {
            ThrowUtils2.throwIllegalState("Only Sp can convert to Px");
        }
        float[] scaleKeys = FontScaleTable.keys;

        // Below 1.03 the sp value is scaled linearly; at 1.03 or above, the table converter for
        // this scale is used when one exists, else the linear scaling.
        if (getFontScale() >= 1.03f) {
            q61 converter = FontScaleTable.converterFor(getFontScale());

            if (converter == null) {
                return getFontScale() * rb4.c(spValue);
            }
            return converter.a(rb4.c(spValue));
        }

        return getFontScale() * rb4.c(spValue);
    }

    // Width and height are packed as float bits in the high and low 32 bits; the sentinel value passes through unchanged.
    default long dpSizeToPx(long packedSize) {
        if (packedSize != 9205357640488583168L) {
            float width = dpToPx(Float.intBitsToFloat((int) (packedSize >> 32)));
            float height = dpToPx(Float.intBitsToFloat((int) (packedSize & 0xffffffffL)));
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }

    default float spToDp(long spValue) {
        if (!sb4.a(rb4.b(spValue), 4294967296L)) {
            ThrowUtils2.throwIllegalState("Only Sp can convert to Px");
        }
        return dpToPx(spToPx(spValue));
    }
}
