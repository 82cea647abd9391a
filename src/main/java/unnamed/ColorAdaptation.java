package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;

/**
 * Chromatic adaptation and color space connection helpers.
 */
public final class ColorAdaptation {

    /**
     * Adapts an Rgb ColorSpace to the reference white point.
     *
     * @param colorSpace the ColorSpace that will be adapted.
     *
     * @return A new instance of the ColorSpace with the new white point, or
     * {@code colorSpace} itself when it is not Rgb or already uses an almost
     * equal white point.
     */
    public static ColorSpace2 adaptWhitePoint(ColorSpace2 colorSpace) {
        // Every adapted space ends up with this white point, and the comparison below is made
        // against it.
        WhitePoint newWhitePoint = ColorSpaces.REFERENCE_WHITE_POINT;
        // The cast to Rgb below relies on this check. A space whose model key differs from this
        // constant is returned as is.
        boolean isRgb = ModelKey.longEquals(colorSpace.model, 12884901888L);
        if (!isRgb) {
            return colorSpace;
        }

        Rgb rgb = (Rgb) colorSpace;

        // Only adapt when the white points differ.
        WhitePoint oldWhitePoint = rgb.d;
        // White points within 0.001 on both x and y return the original instance, so callers may
        // get back the same object.
        if (isSameWhitePoint(oldWhitePoint, newWhitePoint)) {
            return colorSpace;
        }

        // computeAdaptation overwrites the white point arrays it receives, so this array no longer
        // holds the XYZ white point after the call.
        float[] newWhitePointArray = newWhitePoint.toXyz();

        // The first argument, the Bradford matrix, is only read, as the cone transform. The two
        // white point arrays are transformed in place.
        float[] xyzD50 =
            computeAdaptation(
                new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f,
                    -0.1614f, 0.0367f, 1.0296f},
                oldWhitePoint.toXyz(),
                newWhitePointArray);

        // The adaptation matrix is the left factor, so it applies after rgb.i.
        float[] newXyzTransform = multiply3x3(
            xyzD50,
            rgb.i);

        // Every field except the white point and the transform is carried over unchanged.
        return new Rgb(
            rgb.a_4,
            rgb.h,
            newWhitePoint,
            newXyzTransform,
            rgb.k,
            rgb.m,
            rgb.e,
            rgb.f,
            rgb.g,
            -1);
    }

    /**
     * Computes the von Kries adaptation transform from the source white point
     * to the destination white point as
     * <code>inverse(von_kries) * diag(dst / src) * von_kries</code>.
     * Both white point arrays are transformed in place.
     *
     * @param von_kries the 3x3 transform from XYZ to a cone response space
     * @param srcWhitePoint the source white point in XYZ
     * @param dstWhitePoint the destination white point in XYZ
     * @return the adaptation transform (3x3 matrix)
     */
    public static final float[] computeAdaptation(
        float[] von_kries,
        float[] srcWhitePoint,
        float[] dstWhitePoint) {
        // transformVector writes into its argument, so srcLMS and srcWhitePoint are the same array
        // afterwards. A matrix shorter than 9 or a vector shorter than 3 leaves the vector
        // unchanged.
        float[] srcLMS = transformVector(von_kries, srcWhitePoint);
        float[] dstLMS = transformVector(von_kries, dstWhitePoint);

        // This is a per-channel gain. For example, src (2, 4, 5) and dst (1, 4, 10) give (0.5, 1,
        // 2). A zero source component gives Infinity or NaN.
        float[] diagonal = {
            dstLMS[0] / srcLMS[0],
            dstLMS[1] / srcLMS[1],
            dstLMS[2] / srcLMS[2]
        };

        float[] inverseVonKries = invert3x3(von_kries);

        // The order matters: diag * von_kries scales in cone space, then the inverse maps back to
        // XYZ.
        return multiply3x3(inverseVonKries, multiply3x3Diag(diagonal, von_kries));
    }

    /**
     * Checks if two white points are almost same.
     */
    public static final boolean isSameWhitePoint(
        WhitePoint a,
        WhitePoint b) {
        // The same instance short-circuits without reading coordinates.
        if (a == b) {
            return true;
        }

        // Only x and y are compared, and the difference must be strictly below 0.001. For example,
        // 0.3127 and 0.3135 differ by 0.0008 and count as the same.
        if (Math.abs(a.x - b.x) < 0.001f &&
            Math.abs(a.y - b.y) < 0.001f) {
            return true;
        }

        return false;
    }

    /**
     * Creates a transform from the specified source <code>ColorSpace</code>
     * to the specified destination <code>ColorSpace</code>.
     * @param srcColorSpace the specified source <code>ColorSpace</code>
     * @param destColorSpace the specified destination <code>ColorSpace</code>
     *
     * @return the <code>ColorTransform</code> from the <code>srcColorSpace</code>
     * to the <code>destColorSpace</code>.
     */
    public static final ColorTransform connect(
        ColorSpace2 srcColorSpace,
        ColorSpace2 destColorSpace) {
        // Only the same instance gets the identity transform. Equal but distinct spaces take the
        // normal path.
        if (srcColorSpace == destColorSpace) {
            return new IdentityColorTransform(
                srcColorSpace,
                srcColorSpace,
                1);
        }

        boolean srcIsRgb = ModelKey.longEquals(
            srcColorSpace.model, 12884901888L);
        boolean destIsRgb = ModelKey.longEquals(
            destColorSpace.model, 12884901888L);
        // Both spaces must be Rgb for RgbTransform. Any other pair uses the generic transform.
        if (srcIsRgb && destIsRgb) {
            return new ColorTransform.RgbTransform(
                (Rgb) srcColorSpace,
                (Rgb) destColorSpace);
        }

        return new ColorTransform(
            srcColorSpace,
            destColorSpace,
            0);
    }

    /**
     * Inverts a 3 x 3 matrix.
     */
    public static final float[] invert3x3(float[] a) {
        float a4 = a[0], a5 = a[1], a6 = a[2];
        float a7 = a[3], a8 = a[4], a9 = a[5];
        float a10 = a[6], a11 = a[7], a12 = a[8];

        // The determinant is found by cofactor expansion. A singular matrix (det 0) gives Infinity
        // or NaN entries, not an exception.
        float det = (a4 * (a8 * a12 - a9 * a11)
            + a7 * (a11 * a6 - a12 * a5)
            + a10 * (a5 * a9 - a6 * a8));

        // The result has the input's length, but only the first 9 entries are written. An input
        // shorter than 9 has already thrown while being read.
        float[] matrix = new float[a.length];

        matrix[0] = (a8 * a12 - a9 * a11) / det;
        matrix[1] = (a11 * a6 - a12 * a5) / det;
        matrix[2] = (a5 * a9 - a6 * a8) / det;

        matrix[3] = (a9 * a10 - a7 * a12) / det;
        matrix[4] = (a4 * a12 - a10 * a6) / det;
        matrix[5] = (a7 * a6 - a4 * a9) / det;

        matrix[6] = (a7 * a11 - a10 * a8) / det;
        matrix[7] = (a10 * a5 - a4 * a11) / det;
        matrix[8] = (a4 * a8 - a7 * a5) / det;

        return matrix;
    }

    /**
     * Multiplies a diagonal 3 x 3 transform matrix with a possibly
     * non-diagonal transform matrix.
     */
    private static float[] multiply3x3Diag(float[] a, float[] b) {
        // Here a holds only the three diagonal entries. In the column-major layout, row i of b is
        // scaled by a[i], which equals diag(a) * b.
        float a0 = a[0], a1 = a[1], a2 = a[2];

        float[] matrix = new float[9];

        matrix[0] = a0 * b[0];
        matrix[1] = a1 * b[1];
        matrix[2] = a2 * b[2];

        matrix[3] = a0 * b[3];
        matrix[4] = a1 * b[4];
        matrix[5] = a2 * b[5];

        matrix[6] = a0 * b[6];
        matrix[7] = a1 * b[7];
        matrix[8] = a2 * b[8];

        return matrix;
    }

    /**
     * Returns a new 3 x 3 matrix computed as <code>a * b</code>, or a zero
     * matrix when either array is shorter than 9.
     */
    public static final float[] multiply3x3(float[] a, float[] b) {
        // Matrices are column-major, with index = column * 3 + row.
        float[] matrix = new float[9];
        // Arrays that are too short give a zero matrix silently, not an exception.
        if (a.length < 9 || b.length < 9) {
            return matrix;
        }

        float a0 = a[0], a1 = a[1], a2 = a[2];
        float a3 = a[3], a4 = a[4], a5 = a[5];
        float a6 = a[6], a7 = a[7], a8 = a[8];
        float b00 = b[0], b01 = b[1], b02 = b[2];
        float b03 = b[3], b04 = b[4], b05 = b[5];
        float b06 = b[6], b07 = b[7], b08 = b[8];

        matrix[0] = a0 * b00 + a3 * b01 + a6 * b02;
        matrix[1] = a1 * b00 + a4 * b01 + a7 * b02;
        matrix[2] = a2 * b00 + a5 * b01 + a8 * b02;

        matrix[3] = a0 * b03 + a3 * b04 + a6 * b05;
        matrix[4] = a1 * b03 + a4 * b04 + a7 * b05;
        matrix[5] = a2 * b03 + a5 * b04 + a8 * b05;

        matrix[6] = a0 * b06 + a3 * b07 + a6 * b08;
        matrix[7] = a1 * b06 + a4 * b07 + a7 * b08;
        matrix[8] = a2 * b06 + a5 * b07 + a8 * b08;

        return matrix;
    }

    /**
     * Transform a vector in place.
     */
    public static final float[] transformVector(float[] matrix, float[] vector) {
        float[] m = matrix;

        if (m.length < 9 || vector.length < 3) {
            return vector;
        }

        // The components are copied first because the vector is overwritten in place.
        float a0 = vector[0];
        float a1 = vector[1];
        float a2 = vector[2];

        vector[0] = m[0] * a0 + m[3] * a1 + m[6] * a2;
        vector[1] = m[1] * a0 + m[4] * a1 + m[7] * a2;
        vector[2] = m[2] * a0 + m[5] * a1 + m[8] * a2;

        return vector;
    }
}
