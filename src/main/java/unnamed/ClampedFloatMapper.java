/*
 * ColorSpace2 whose every component is limited to the range -2 to 2: the bound methods report that
 * range for any index, and each conversion clamps its inputs to it before returning, packing or
 * encoding them.
 */
package unnamed;

public final class ClampedFloatMapper extends ColorSpace2 {
    @Override
    public final float[] clampVector(float[] fArr) {
        // Clamps in place, so the caller's array is changed and returned; 3.5 becomes 2.0 and -7
        // becomes -2.0, while NaN passes through because both comparisons are false.
        float fClamp = fArr[0];
        if (fClamp < -2.0f) {
            fClamp = -2.0f;
        }
        fArr[0] = fClamp > 2.0f ? 2.0f : fClamp;
        float fClamp2 = fArr[1];
        if (fClamp2 < -2.0f) {
            fClamp2 = -2.0f;
        }
        fArr[1] = fClamp2 > 2.0f ? 2.0f : fClamp2;
        float fClamp3 = fArr[2];
        if (fClamp3 < -2.0f) {
            fClamp3 = -2.0f;
        }
        fArr[2] = fClamp3 > 2.0f ? 2.0f : fClamp3;
        return fArr;
    }

    @Override
    public final float upperBound(int i) {
        return 2.0f;
    }

    @Override
    public final float lowerBound(int i) {
        return -2.0f;
    }

    // Packs the clamped first and second components into one long; the third is ignored.
    @Override
    public final long packToLong(float f, float f2, float f3) {
        if (f < -2.0f) {
            f = -2.0f;
        }
        if (f > 2.0f) {
            f = 2.0f;
        }
        if (f2 < -2.0f) {
            f2 = -2.0f;
        }
        if (f2 > 2.0f) {
            f2 = 2.0f;
        }
        // The first value fills the high 32 bits and the second the low 32; the mask stops a
        // negative bit pattern, such as that of -1.0f, from sign-extending over the high half.
        return ((long) Float.floatToRawIntBits(f)) << 32 | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    /**
     * Same in-place clamping of the first three entries as clampVector.
     */
    @Override
    public final float[] clampArray(float[] fArr) {
        float fClamp = fArr[0];
        if (fClamp < -2.0f) {
            fClamp = -2.0f;
        }
        fArr[0] = fClamp > 2.0f ? 2.0f : fClamp;
        float fClamp2 = fArr[1];
        if (fClamp2 < -2.0f) {
            fClamp2 = -2.0f;
        }
        fArr[1] = fClamp2 > 2.0f ? 2.0f : fClamp2;
        float fClamp3 = fArr[2];
        if (fClamp3 < -2.0f) {
            fClamp3 = -2.0f;
        }
        fArr[2] = fClamp3 > 2.0f ? 2.0f : fClamp3;
        return fArr;
    }

    @Override
    public final float clampThird(float f, float f2, float f3) {
        if (f3 < -2.0f) {
            f3 = -2.0f;
        }
        return f3 > 2.0f ? 2.0f : f3;
    }

    @Override
    public final long encodeWith(float f, float f2, float f3, float f4, ColorSpace2 colorSpace2) {
        if (f < -2.0f) {
            f = -2.0f;
        }
        if (f > 2.0f) {
            f = 2.0f;
        }
        if (f2 < -2.0f) {
            f2 = -2.0f;
        }
        if (f2 > 2.0f) {
            f2 = 2.0f;
        }
        if (f3 < -2.0f) {
            f3 = -2.0f;
        }
        if (f3 > 2.0f) {
            f3 = 2.0f;
        }
        return IntOffsetUtils.encode(f, f2, f3, f4, colorSpace2);
    }

    public ClampedFloatMapper(int i, long j, String str) {
        super(i, j, str);
    }
}
