/*
 * Converts a font size in sp by multiplying it by one fixed scale factor. Instances with the same
 * factor are equal.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConversion {
  
  public final float fontScale;

  public LinearFontScaleConverter(float fontScale) {
    this.fontScale = fontScale;
  }

  @Override
  public final float convert(float sp) {
    // Example: with fontScale 1.5, 12 sp becomes 18.
    return sp * fontScale;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LinearFontScaleConverter)) {
      return false;
    }
    LinearFontScaleConverter converter = (LinearFontScaleConverter) other;
    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which matches
    // Float.hashCode.
    return Float.compare(this.fontScale, converter.fontScale) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.fontScale);
  }

  @Override
  public final String toString() {
    return "LinearFontScaleConverter(fontScale=" + this.fontScale + ')';
  }
}
