/*
 * Describes the shape of a surface as a treatment and a size for each corner plus a treatment for
 * each edge. Builder collects the twelve values and build copies them into a fresh model;
 * toBuilder and transformCornerSizes go the other way, so derived models share the same treatment
 * and size objects. The static factories read a shapeAppearance style and overlay from view
 * attributes, then read ShapeAppearance attributes from a theme built on them, with each corner
 * falling back to a shared family and size. isRoundRect reports whether all edges are plain and
 * all corners rounded and equal for given bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceModel {
  public static final RelativeCornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);

  /**
   * Corner treatments, clockwise from top left; each pairs with the size field of the same corner.
   */
  public CornerTreatment topLeftCorner;

  public CornerTreatment topRightCorner;

  public CornerTreatment bottomRightCorner;

  public CornerTreatment bottomLeftCorner;

  /**
   * Corner sizes are resolved against bounds through getCornerSize, so relative sizes depend on
   * the bounds passed in.
   */
  public CornerSize topLeftCornerSize;

  public CornerSize topRightCornerSize;

  public CornerSize bottomRightCornerSize;

  public CornerSize bottomLeftCornerSize;

  /**
   * Edges whose class is exactly EdgeTreatment count as plain in isRoundRect.
   */
  public EdgeTreatment topEdge;

  public EdgeTreatment rightEdge;

  public EdgeTreatment bottomEdge;

  public EdgeTreatment leftEdge;

  /**
   * Defaults are rounded treatments of fixed size 0 and plain edges.
   */
  public ShapeAppearanceModel() {
    topLeftCorner = new RoundedCornerTreatment();
    topRightCorner = new RoundedCornerTreatment();
    bottomRightCorner = new RoundedCornerTreatment();
    bottomLeftCorner = new RoundedCornerTreatment();
    topLeftCornerSize = new FixedCornerSize(0);
    topRightCornerSize = new FixedCornerSize(0);
    bottomRightCornerSize = new FixedCornerSize(0);
    bottomLeftCornerSize = new FixedCornerSize(0);
    topEdge = new EdgeTreatment();
    rightEdge = new EdgeTreatment();
    bottomEdge = new EdgeTreatment();
    leftEdge = new EdgeTreatment();
  }

  // Leaves every field unset; the builder fills them in
  public ShapeAppearanceModel(int unused) {}

  public interface CornerSizeUnaryOperator {
    CornerSize apply(CornerSize cornerSize);
  }

  /**
   * Mutable collector of the twelve shape fields; the no-argument constructor starts from the same
   * defaults as the model.
   */
  public static final class Builder {

    public CornerTreatment topLeftCorner;

    public CornerTreatment topRightCorner;

    public CornerTreatment bottomRightCorner;

    public CornerTreatment bottomLeftCorner;

    public CornerSize topLeftCornerSize;

    public CornerSize topRightCornerSize;

    public CornerSize bottomRightCornerSize;

    public CornerSize bottomLeftCornerSize;

    public EdgeTreatment topEdge;

    public EdgeTreatment rightEdge;

    public EdgeTreatment bottomEdge;

    public EdgeTreatment leftEdge;

    public Builder() {
      topLeftCorner = new RoundedCornerTreatment();
      topRightCorner = new RoundedCornerTreatment();
      bottomRightCorner = new RoundedCornerTreatment();
      bottomLeftCorner = new RoundedCornerTreatment();
      topLeftCornerSize = new FixedCornerSize(0);
      topRightCornerSize = new FixedCornerSize(0);
      bottomRightCornerSize = new FixedCornerSize(0);
      bottomLeftCornerSize = new FixedCornerSize(0);
      topEdge = new EdgeTreatment();
      rightEdge = new EdgeTreatment();
      bottomEdge = new EdgeTreatment();
      leftEdge = new EdgeTreatment();
    }

    // Leaves every field unset
    public Builder(int unused) {}

    /**
     * Each per-corner float setter wraps the value in a FixedCornerSize, replacing any relative
     * size held before.
     */
    public void setTopLeftCornerSize(float topLeftCornerSize) {
      this.topLeftCornerSize = new FixedCornerSize(topLeftCornerSize);
    }

    public void setTopRightCornerSize(float topRightCornerSize) {
      this.topRightCornerSize = new FixedCornerSize(topRightCornerSize);
    }

    public void setBottomRightCornerSize(float bottomRightCornerSize) {
      this.bottomRightCornerSize = new FixedCornerSize(bottomRightCornerSize);
    }

    public void setBottomLeftCornerSize(float bottomLeftCornerSize) {
      this.bottomLeftCornerSize = new FixedCornerSize(bottomLeftCornerSize);
    }

    /**
     * Gives all four corners the same fixed size: 8f yields four separate FixedCornerSize(8f)
     * objects.
     */
    public void setAllCornerSizes(float cornerSize) {
      setTopLeftCornerSize(cornerSize);
      setTopRightCornerSize(cornerSize);
      setBottomRightCornerSize(cornerSize);
      setBottomLeftCornerSize(cornerSize);
    }

    /**
     * Uses the field-less constructor to skip default allocation, then copies references, so the
     * model shares treatment and size objects with this builder; reassigning builder fields
     * afterwards does not change the built model.
     */
    public ShapeAppearanceModel build() {
      ShapeAppearanceModel model = new ShapeAppearanceModel(0);
      model.topLeftCorner = topLeftCorner;
      model.topRightCorner = topRightCorner;
      model.bottomRightCorner = bottomRightCorner;
      model.bottomLeftCorner = bottomLeftCorner;
      model.topLeftCornerSize = topLeftCornerSize;
      model.topRightCornerSize = topRightCornerSize;
      model.bottomRightCornerSize = bottomRightCornerSize;
      model.bottomLeftCornerSize = bottomLeftCornerSize;
      model.topEdge = topEdge;
      model.rightEdge = rightEdge;
      model.bottomEdge = bottomEdge;
      model.leftEdge = leftEdge;
      return model;
    }
  }

  /**
   * Fixed size 0 is the final fallback when no corner size attribute is set.
   */
  public static Builder createFromAttributes(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    return createFromAttributesWithCornerSize(
        context, attrs, defStyleAttr, defStyleRes, new FixedCornerSize(0));
  }

  public static Builder createFromAttributesWithCornerSize(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes,
      CornerSize defaultCornerSize) {
    // Only the two style references are read from the view attributes; missing ones come back as
    // 0, and the array is recycled before the styles are read.
    TypedArray a =
        context.obtainStyledAttributes(
            attrs, MaterialStyleable.MaterialShape, defStyleAttr, defStyleRes);
    int shapeAppearanceResId =
        a.getResourceId(MaterialStyleable.MaterialShape_shapeAppearance, 0);
    int shapeAppearanceOverlayResId =
        a.getResourceId(MaterialStyleable.MaterialShape_shapeAppearanceOverlay, 0);
    a.recycle();

    return createFromStyleWithCornerSize(
        context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
  }

  /**
   * Returns defaultValue when the attribute is absent or neither a dimension nor a fraction. A
   * dimension becomes whole pixels via the display metrics, e.g. 4dp at density 2 gives
   * FixedCornerSize(8); a fraction such as 50% gives RelativeCornerSize(0.5).
   */
  public static CornerSize readCornerSize(
      TypedArray attributes, int index, CornerSize defaultValue) {
    TypedValue value = attributes.peekValue(index);
    if (value == null) {
      return defaultValue;
    }
    if (value.type == TypedValue.TYPE_DIMENSION) {
      return new FixedCornerSize(
          TypedValue.complexToDimensionPixelSize(
              value.data, attributes.getResources().getDisplayMetrics()));
    }
    if (value.type == TypedValue.TYPE_FRACTION) {
      return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
    }
    return defaultValue;
  }

  public static Builder createFromStyle(
      Context context, int shapeAppearanceResId, int overlayThemeResId) {
    return createFromStyleWithCornerSize(
        context, shapeAppearanceResId, overlayThemeResId, new FixedCornerSize(0));
  }

  public static Builder createFromStyleWithCornerSize(
      Context context,
      int shapeAppearanceResId,
      int overlayThemeResId,
      CornerSize cornerSizeDefaultValue) {
    // Attributes resolve against a theme built on the shape appearance style; applyStyle with
    // force true lets the overlay's values overwrite it.
    ContextThemeWrapper contextWrapper =
        new ContextThemeWrapper(context, shapeAppearanceResId);
    if (overlayThemeResId != 0) {
      contextWrapper.getTheme().applyStyle(overlayThemeResId, true);
    }
    TypedArray a = contextWrapper.obtainStyledAttributes(MaterialStyleable.ShapeAppearance);
    try {
      // Family 0 is used when nothing is set, and each corner falls back to the shared family:
      // cornerFamily 1 with only cornerFamilyTopLeft 0 gives top left 0 and the other three 1.
      int cornerFamily = a.getInt(MaterialStyleable.ShapeAppearance_cornerFamily, 0);
      int cornerFamilyTopLeft =
          a.getInt(MaterialStyleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
      int cornerFamilyTopRight =
          a.getInt(MaterialStyleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
      int cornerFamilyBottomRight =
          a.getInt(MaterialStyleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
      int cornerFamilyBottomLeft =
          a.getInt(MaterialStyleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);

      // Sizes use the same two-level fallback: the per-corner attribute, then cornerSize, then the
      // caller's default.
      CornerSize defaultCornerSize =
          readCornerSize(a, MaterialStyleable.ShapeAppearance_cornerSize, cornerSizeDefaultValue);
      CornerSize cornerSizeTopLeft =
          readCornerSize(a, MaterialStyleable.ShapeAppearance_cornerSizeTopLeft, defaultCornerSize);
      CornerSize cornerSizeTopRight =
          readCornerSize(a, MaterialStyleable.ShapeAppearance_cornerSizeTopRight, defaultCornerSize);
      CornerSize cornerSizeBottomRight =
          readCornerSize(
              a, MaterialStyleable.ShapeAppearance_cornerSizeBottomRight, defaultCornerSize);
      CornerSize cornerSizeBottomLeft =
          readCornerSize(a, MaterialStyleable.ShapeAppearance_cornerSizeBottomLeft, defaultCornerSize);
      // Only the corners come from attributes; the edges keep the builder's plain defaults.
      Builder builder = new Builder();
      builder.topLeftCorner = ShapeUtils.createCornerTreatment(cornerFamilyTopLeft);
      builder.topLeftCornerSize = cornerSizeTopLeft;
      builder.topRightCorner = ShapeUtils.createCornerTreatment(cornerFamilyTopRight);
      builder.topRightCornerSize = cornerSizeTopRight;
      builder.bottomRightCorner = ShapeUtils.createCornerTreatment(cornerFamilyBottomRight);
      builder.bottomRightCornerSize = cornerSizeBottomRight;
      builder.bottomLeftCorner = ShapeUtils.createCornerTreatment(cornerFamilyBottomLeft);
      builder.bottomLeftCornerSize = cornerSizeBottomLeft;
      return builder;
    } finally {
      // The finally block recycles the TypedArray even when reading an attribute throws.
      a.recycle();
    }
  }

  public boolean isRoundRect(RectF bounds) {
    // Requires an exact class match, so any subclass of EdgeTreatment on any side makes the result
    // false.
    boolean isEdge = leftEdge.getClass().equals(EdgeTreatment.class)
        && rightEdge.getClass().equals(EdgeTreatment.class)
        && topEdge.getClass().equals(EdgeTreatment.class)
        && bottomEdge.getClass().equals(EdgeTreatment.class);

    // Sizes are compared as resolved floats with ==, so a fixed and a relative size can match for
    // one bounds and differ for another.
    float cornerSize = topLeftCornerSize.getCornerSize(bounds);
    boolean isCornerSize = topRightCornerSize.getCornerSize(bounds) == cornerSize
        && bottomLeftCornerSize.getCornerSize(bounds) == cornerSize
        && bottomRightCornerSize.getCornerSize(bounds) == cornerSize;

    boolean isRoundedCornerTreatment = hasRoundedCornerTreatments();

    return isEdge && isCornerSize && isRoundedCornerTreatment;
  }

  public boolean hasRoundedCornerTreatments() {
    // Uses instanceof, so subclasses of RoundedCornerTreatment pass, unlike the exact class check
    // on edges.
    return (bottomRightCorner instanceof RoundedCornerTreatment)
        && (topLeftCorner instanceof RoundedCornerTreatment)
        && (topRightCorner instanceof RoundedCornerTreatment)
        && (bottomLeftCorner instanceof RoundedCornerTreatment);
  }

  public Builder toBuilder() {
    // Every default the builder creates is overwritten, so the builder ends up sharing all of this
    // model's objects.
    Builder builder = new Builder();
    builder.topLeftCorner = topLeftCorner;
    builder.topRightCorner = topRightCorner;
    builder.bottomRightCorner = bottomRightCorner;
    builder.bottomLeftCorner = bottomLeftCorner;
    builder.topLeftCornerSize = topLeftCornerSize;
    builder.topRightCornerSize = topRightCornerSize;
    builder.bottomRightCornerSize = bottomRightCornerSize;
    builder.bottomLeftCornerSize = bottomLeftCornerSize;
    builder.topEdge = topEdge;
    builder.rightEdge = rightEdge;
    builder.bottomEdge = bottomEdge;
    builder.leftEdge = leftEdge;
    return builder;
  }

  /**
   * Applies the operator to each of the four sizes and builds a new model with the same treatments
   * and edges; this model is left unchanged.
   */
  public ShapeAppearanceModel transformCornerSizes(
      CornerSizeUnaryOperator transformOperator) {
    Builder builder = toBuilder();
    builder.topLeftCornerSize = transformOperator.apply(topLeftCornerSize);
    builder.topRightCornerSize = transformOperator.apply(topRightCornerSize);
    builder.bottomLeftCornerSize = transformOperator.apply(bottomLeftCornerSize);
    builder.bottomRightCornerSize = transformOperator.apply(bottomRightCornerSize);
    return builder.build();
  }

  @Override
  public String toString() {
    // Prints only the four corner sizes, clockwise from top left.
    return "[" + topLeftCornerSize + ", " + topRightCornerSize + ", " + bottomRightCornerSize + ", "
        + bottomLeftCornerSize + "]";
  }
}
