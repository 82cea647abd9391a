package unnamed;

/** Transform the input using the inverse power formula, {@literal y = x^(1/exponent)}; negative input counts as zero. */
public final class PowerCurve implements Transform {
  public final double exponent;

  /** The {@code exponent} is used as the inverse power of the function. */
  public PowerCurve(double exponent) {
    this.exponent = exponent;
  }

  @Override
  public double transform(double normalized) {
    // Example: with exponent 2, an input of 0.25 gives 0.5, and an input of -3 gives 0.
    return Math.pow(normalized < 0 ? 0 : normalized, 1.0 / exponent);
  }
}
